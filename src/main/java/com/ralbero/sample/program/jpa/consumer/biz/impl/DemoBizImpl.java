/*
 * Consumer-side business layer that turns each VO call into a call on the Dubbo-referenced
 * DemoApi. Inputs are mapped from VO to DTO through DemoDTOMapping, and the results are mapped
 * back from DTO to VO. The private overloads choose single-object or list mapping by argument
 * type. Update methods reuse the add methods, and view and prepare-find reuse findById and
 * findDemoVO.
 */
package com.ralbero.sample.program.jpa.consumer.biz.impl;

import com.ralbero.global.common.request.page.PageQueryRequest;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sample.program.jpa.consumer.biz.DemoBiz;
import com.ralbero.sample.program.jpa.dto.DemoDTO;
import com.ralbero.sample.program.jpa.mapping.DemoDTOMapping;
import com.ralbero.sample.program.jpa.protocal.rpc.api.DemoApi;
import com.ralbero.sample.program.jpa.vo.DemoVO;

import java.util.List;

import javax.annotation.Resource;

import org.apache.dubbo.config.annotation.DubboReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * The explicit bean name keeps this class from clashing with the provider DemoBizImpl, which would
 * otherwise get the same default name, demoBizImpl.
 */
@Component("consumerDemoBiz")
public class DemoBizImpl implements DemoBiz {

    private static final Logger log = LoggerFactory.getLogger(DemoBizImpl.class);

    /**
     * Injected by Dubbo as a reference to the DemoApi service, not through Spring's bean lookup.
     */
    @DubboReference
    DemoApi demoApi;
    @Resource
    DemoDTOMapping demoDTOMapping;


    @Override
    public DemoVO prepareAddDemoVO(DemoVO demoVO) {
        // The null check happens on this side, before mapping and before any call on DemoApi.
        Assert.notNull(demoVO,"Object must be have value!");
        return sourceToTarget(demoApi.prepareAddDemoDTO(targetToSource(demoVO)));
    }

    @Override
    public DemoVO addDemoVO(DemoVO demoVO) {
        Assert.notNull(demoVO,"Object must be have value!");
        DemoDTO demoDTO =targetToSource(demoVO);
        return sourceToTarget(demoApi.addDemoDTO(demoDTO));
    }

    @Override
    public List<DemoVO> batchAddDemoVO(List<DemoVO> demoVOs) {
        Assert.notNull(demoVOs ,"Object must be have value!");
        List<DemoDTO> demoDTOs =targetToSource(demoVOs);
        return sourceToTarget(demoApi.batchAddDemoDTO(demoDTOs));
    }

    @Override
    public DemoVO prepareUpdateDemoVO(DemoVO demoVO) {
        Assert.notNull(demoVO,"Object must be have value!");
        return sourceToTarget(demoApi.prepareUpdateDemoDTO(targetToSource(demoVO)));
    }

    @Override
    public DemoVO updateDemoVO(DemoVO demoVO) {
        return addDemoVO(demoVO);
    }

    @Override
    public List<DemoVO> batchUpdateDemoVO(List<DemoVO> demoVOs) {
        return batchAddDemoVO(demoVOs);
    }

    @Override
    public int deleteById(String id) {
        return demoApi.deleteById(id);
    }

    @Override
    public int deleteByIds(List<String> ids) {
        return demoApi.deleteByIds(ids);
    }

    @Override
    public int deleteDemoVO(DemoVO demoVO) {
        DemoDTO demoDTO=targetToSource(demoVO);
        // Deleting by example takes two calls on DemoApi: the mapped DTO is first used as a query,
        // then the records it matches are deleted as a batch. The returned count comes from that
        // batch delete.
        return demoApi.batchDeleteDemoDTO(demoApi.findDemoDTO(demoDTO));
    }

    @Override
    public int batchDeleteDemoVO(List<DemoVO> demoVOs) {
        List<DemoDTO> demoDTOs=targetToSource(demoVOs);
        // Unlike deleteDemoVO, the mapped DTOs go straight to the batch delete with no lookup
        // first.
        return demoApi.batchDeleteDemoDTO(demoDTOs);
    }

    @Override
    public DemoVO viewDemoVO(String id) {
        return findById(id);
    }

    @Override
    public List<DemoVO> prepareFindDemoVO(DemoVO demoVO) {
        return findDemoVO(demoVO);
    }

    @Override
    public List<DemoVO> findDemoVO(DemoVO demoVO) {
        DemoDTO demoDTO =targetToSource(demoVO);
        return sourceToTarget(demoApi.findDemoDTO(demoDTO));
    }

    @Override
    public DemoVO findById(String id) {
        Assert.notNull(id ,"id must have value");
        return sourceToTarget(demoApi.findById(id));
    }

    @Override
    public List<DemoVO> findByIds(List<String> ids) {
        Assert.notNull(ids ,"ids must have value");
        return sourceToTarget(demoApi.findByIds(ids));
    }

    @Override
    public ResultPage<DemoVO> findDemoVOPage(PageQueryRequest pageQueryRequest) {
        // The whole page is mapped in one call on the mapping bean, since the private helpers only
        // handle single objects and lists.
        return demoDTOMapping.sourceToTarget(demoApi.findDemoDTOPage(pageQueryRequest));
    }

    /**
     * Thin wrappers over DemoDTOMapping, overloaded so call sites read the same for one object or
     * a list; the VO is the target and the DTO is the source.
     */
    private DemoDTO targetToSource(DemoVO demoVO){
        return demoDTOMapping.targetToSource(demoVO);
    }
    private DemoVO sourceToTarget(DemoDTO demoDTO){
        return demoDTOMapping.sourceToTarget(demoDTO);
    }
    private List<DemoDTO> targetToSource(List<DemoVO> demoVOs){
        return demoDTOMapping.targetToSource(demoVOs);
    }
    private List<DemoVO> sourceToTarget(List<DemoDTO> demoDTOs){
        return demoDTOMapping.sourceToTarget(demoDTOs);
    }
}
