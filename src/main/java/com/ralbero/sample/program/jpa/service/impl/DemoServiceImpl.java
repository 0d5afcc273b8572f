/*
 * Implements the demo-record service on top of DemoRepos, converting between DemoDTO objects and
 * Demo entities through DemoMapping in both directions. Writes turn DTOs into entities, save or
 * delete them, and map the repository results back. Updates reuse the add path, so inserting and
 * updating share one repository save. Filtered and paged reads build a DemoSpecification from the
 * converted DTO. The delete methods return a count, and an exception from the repository delete
 * call is logged and returned as 0 instead of thrown.
 */
package com.ralbero.sample.program.jpa.service.impl;

import com.ralbero.global.common.request.page.PageQueryRequest;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sample.program.jpa.domain.Demo;
import com.ralbero.sample.program.jpa.dto.DemoDTO;
import com.ralbero.sample.program.jpa.mapping.DemoMapping;
import com.ralbero.sample.program.jpa.repository.DemoRepos;
import com.ralbero.sample.program.jpa.service.IDemoService;
import com.ralbero.sample.program.jpa.specification.DemoSpecification;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * 样例程序表服务实现类
 *
 */
@Component
public class DemoServiceImpl implements IDemoService {

    /**
     * Used only by the delete methods, to record the exception before they return 0.
     */
    private static final Logger log = LoggerFactory.getLogger(DemoServiceImpl.class);

    /**
     * Spring Data repository for Demo entities; every read and write in this class goes through
     * it.
     */
    @Autowired
    DemoRepos demoRepos;

    /**
     * Converts single objects, lists and pages between Demo and DemoDTO; the private helpers at
     * the end of the class delegate to it.
     */
    @Resource
    DemoMapping demoMapping;

    // region insert 插入操作

    @Override
    public DemoDTO prepareAddDemoDTO(DemoDTO demoDTO) {
        // Only checks the input and hands it back; addDemoDTO is the step that saves.
        Assert.notNull(demoDTO, "Object must be have value!");
        return demoDTO;
    }

    @Override
    public DemoDTO addDemoDTO(DemoDTO demoDTO) {
        // Spring's Assert throws IllegalArgumentException on null, before any conversion or
        // repository call.
        Assert.notNull(demoDTO, "Object must be have value!");
        Demo demo = targetToSource(demoDTO);
        // The entity returned by save is mapped, not the input, so any values the save assigns
        // reach the caller.
        return sourceToTarget(demoRepos.save(demo));
    }

    @Override
    public List<DemoDTO> batchAddDemoDTO(List<DemoDTO> demoDTOs) {
        Assert.notNull(demoDTOs, "Object must be have value!");
        List<Demo> demos = targetToSource(demoDTOs);
        return sourceToTarget(demoRepos.saveAll(demos));
    }

    // endregion insert 插入操作

    // region update 更新操作

    @Override
    public DemoDTO prepareUpdateDemoDTO(DemoDTO demoDTO) {
        // Loads the stored record by the caller's id without writing; null if there is none.
        Assert.notNull(demoDTO, "Object must be have value!");
        return findById(demoDTO.getId());
    }

    @Override
    public DemoDTO updateDemoDTO(DemoDTO demoDTO) {
        // save inserts an entity the repository judges new and merges any other, so the DTO's
        // identifying fields decide which one happens.
        return addDemoDTO(demoDTO);
    }

    @Override
    public List<DemoDTO> batchUpdateDemoDTO(List<DemoDTO> demoDTOs) {
        return batchAddDemoDTO(demoDTOs);
    }

    // endregion update 更新操作

    // region delete 删除操作

    @Override
    public int deleteById(String id) {
        Assert.notNull(id, "id must have value");
        // Success returns 1; any exception from the repository is logged and returned as 0 rather
        // than thrown.
        try {
            demoRepos.deleteById(id);
            return 1;
        } catch (Exception e) {
            log.error("error : ", e);
            return 0;
        }
    }

    @Override
    public int deleteByIds(List<String> ids) {
        Assert.notNull(ids, "ids must have value");
        // Stored records are loaded first, so ids without a row are dropped; ids [a, b, c] with
        // only a and b stored give two entities and a result of 2 if the batch delete succeeds.
        List<DemoDTO> demoDTOs = findByIds(ids);
        return batchDeleteDemoDTO(demoDTOs);
    }

    @Override
    public int deleteDemoDTO(DemoDTO demoDTO) {
        Assert.notNull(demoDTO, "Object must be have value!");
        Demo demo = targetToSource(demoDTO);
        try {
            demoRepos.delete(demo);
            return 1;
        } catch (Exception e) {
            log.error("error : ", e);
            return 0;
        }
    }

    @Override
    public int batchDeleteDemoDTO(List<DemoDTO> demoDTOs) {
        Assert.notNull(demoDTOs, "Object must be have value!");
        List<Demo> demos = targetToSource(demoDTOs);
        try {
            // The whole list is deleted as one batch; the result is the list size on success and 0
            // on any exception, never a partial count.
            demoRepos.deleteInBatch(demos);
            return demos.size();
        } catch (Exception e) {
            log.error("error : ", e);
            return 0;
        }
    }

    // endregion delete 删除操作

    @Override
    public DemoDTO viewDemoDTO(String id) {
        return findById(id);
    }

    @Override
    public List<DemoDTO> prepareFindDemoDTO(DemoDTO demoDTO) {
        return findDemoDTO(demoDTO);
    }

    @Override
    public List<DemoDTO> findDemoDTO(DemoDTO demoDTO) {
        // Unlike the write methods, the input is not asserted non-null; fields left empty add no
        // condition, so an empty DTO returns every row.
        Demo demo = targetToSource(demoDTO);
        Specification querySpecification = new DemoSpecification(demo);
        return sourceToTarget(demoRepos.findAll(querySpecification));
    }

    @Override
    public DemoDTO findById(String id) {
        Assert.notNull(id, "id must have value");
        // An absent row becomes null before mapping, so what the caller gets depends on how
        // DemoMapping handles null.
        return sourceToTarget(demoRepos.findById(id).orElse(null));
    }

    @Override
    public List<DemoDTO> findByIds(List<String> ids) {
        Assert.notNull(ids, "ids must have value");
        // Ids with no stored row are skipped, so the result can be shorter than ids.
        return sourceToTarget(demoRepos.findAllById(ids));
    }

    @Override
    public ResultPage<DemoDTO> findDemoDTOPage(PageQueryRequest pageQueryRequest) {
        // The request entity must be a DemoDTO or this cast throws ClassCastException; it supplies
        // the filter, while convertToPageable supplies the page settings.
        DemoDTO demoDTO = (DemoDTO) pageQueryRequest.getEntity();
        Demo demo = targetToSource(demoDTO);
        Pageable pageable = PageQueryRequest.convertToPageable(pageQueryRequest);
        Specification querySpecification = new DemoSpecification(demo);
        return demoMapping.mapPage(demoRepos.findAll(querySpecification, pageable));
    }

    /**
     * These overloads keep every DTO/entity conversion in DemoMapping; the list forms serve the
     * batch and query methods.
     */
    private Demo targetToSource(DemoDTO demoDTO) {
        return demoMapping.targetToSource(demoDTO);
    }

    private DemoDTO sourceToTarget(Demo demo) {
        return demoMapping.sourceToTarget(demo);
    }

    private List<Demo> targetToSource(List<DemoDTO> demoDTOs) {
        return demoMapping.targetToSource(demoDTOs);
    }

    private List<DemoDTO> sourceToTarget(List<Demo> demos) {
        return demoMapping.sourceToTarget(demos);
    }

}
