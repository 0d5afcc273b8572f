/*
 * Exposes the DemoApi contract as a Dubbo service by passing every call, unchanged, to the
 * injected DemoBiz and returning its result as is. The class holds no state of its own beyond that
 * DemoBiz reference. It adds no validation, mapping or error handling, so null, empty or failing
 * input behaves exactly as DemoBiz handles it.
 */
package com.ralbero.sample.program.jpa.protocal.rpc.dubbo.impl;

import com.ralbero.global.common.request.page.PageQueryRequest;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sample.program.jpa.biz.DemoBiz;
import com.ralbero.sample.program.jpa.dto.DemoDTO;
import com.ralbero.sample.program.jpa.protocal.rpc.api.DemoApi;

import java.util.List;

import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * DemoApi接口的Dubbo实现类，委托给DemoBiz处理
 */
@DubboService
public class DemoApiImpl implements DemoApi {

    private static final Logger log = LoggerFactory.getLogger(DemoApiImpl.class);

    /**
     * Filled by Spring field injection; if the class is built with new outside the container, the
     * field stays null and every method throws NullPointerException.
     */
    @Autowired
    DemoBiz demoBiz;


    @Override
    public DemoDTO prepareAddDemoDTO(DemoDTO addDemo) {
        return demoBiz.prepareAddDemoDTO(addDemo);
    }

    /**
     * The parameter name differs from the interface's addDemo, which has no effect because Java
     * matches overrides by signature only.
     */
    @Override
    public DemoDTO addDemoDTO(DemoDTO demoDTO) {
        return demoBiz.addDemoDTO(demoDTO);
    }

    @Override
    public List<DemoDTO> batchAddDemoDTO(List<DemoDTO> addDemos) {
        return demoBiz.batchAddDemoDTO(addDemos);
    }

    @Override
    public DemoDTO prepareUpdateDemoDTO(DemoDTO updateDemo) {
        return demoBiz.prepareUpdateDemoDTO(updateDemo);
    }

    @Override
    public DemoDTO updateDemoDTO(DemoDTO demoDTO) {
        return demoBiz.updateDemoDTO(demoDTO);
    }

    @Override
    public List<DemoDTO> batchUpdateDemoDTO(List<DemoDTO> updateDemos) {
        return demoBiz.batchUpdateDemoDTO(updateDemos);
    }

    /**
     * The int result of all four delete methods comes straight from DemoBiz; this layer neither
     * checks nor adjusts it.
     */
    @Override
    public int deleteById(String demoID) {
        return demoBiz.deleteById(demoID);
    }

    @Override
    public int deleteByIds(List<String> demoIDs) {
        return demoBiz.deleteByIds(demoIDs);
    }

    @Override
    public int deleteDemoDTO(DemoDTO deleteDemo) {
        return demoBiz.deleteDemoDTO(deleteDemo);
    }

    @Override
    public int batchDeleteDemoDTO(List<DemoDTO> deleteDemos) {
        return demoBiz.batchDeleteDemoDTO(deleteDemos);
    }

    @Override
    public DemoDTO viewDemoDTO(String demoID) {
        return demoBiz.viewDemoDTO(demoID);
    }

    /**
     * Both the prepare and plain find methods take a DemoDTO used as query criteria rather than as
     * a record to store.
     */
    @Override
    public List<DemoDTO> prepareFindDemoDTO(DemoDTO demoQuery) {
        return demoBiz.prepareFindDemoDTO(demoQuery);
    }

    @Override
    public List<DemoDTO> findDemoDTO(DemoDTO demoQuery) {
        return demoBiz.findDemoDTO(demoQuery);
    }

    @Override
    public DemoDTO findById(String demoID) {
        return demoBiz.findById(demoID);
    }

    @Override
    public List<DemoDTO> findByIds(List<String> demoIDs) {
        return demoBiz.findByIds(demoIDs);
    }

    /**
     * The PageQueryRequest goes to DemoBiz untouched, so DemoBiz alone decides how page size,
     * number and filters are read.
     */
    @Override
    public ResultPage<DemoDTO> findDemoDTOPage(PageQueryRequest pageQueryReq) {
        return demoBiz.findDemoDTOPage(pageQueryReq);
    }
}
