/*
 * Provider-side business layer that checks DemoDTO input and passes each call to IDemoService; the
 * mapping bean is used only by complexAddDemo. View and prepare-find calls reuse findById and
 * findDemoDTO, so they pass through the same checks. complexAddDemo runs its steps in a fixed
 * order: bean validation of the whole request, VO-to-DTO mapping, one single add, one batch add,
 * an emptiness check on the batch result, and mapping back into the response.
 */
package com.ralbero.sample.program.jpa.biz.impl;

import com.ralbero.global.common.request.page.PageQueryRequest;
import com.ralbero.global.common.response.enums.CommonResponseCodeEnum;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sample.program.jpa.biz.DemoBiz;
import com.ralbero.sample.program.jpa.dto.DemoDTO;
import com.ralbero.sample.program.jpa.mapping.DemoDTOMapping;
import com.ralbero.sample.program.jpa.request.DemoReq;
import com.ralbero.sample.program.jpa.response.DemoResp;
import com.ralbero.sample.program.jpa.service.IDemoService;
import com.ralbero.sample.program.jpa.vo.DemoVO;
import com.ralbero.starter.exception.biz.ArgumentNotValidException;
import com.ralbero.starter.exception.biz.BusinessException;
import com.ralbero.starter.utils.lang.Lang;
import com.ralbero.starter.validation.utils.ValidationUtils;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class DemoBizImpl implements DemoBiz {

    private static final Logger log = LoggerFactory.getLogger(DemoBizImpl.class);

    @Autowired
    IDemoService demoService;
    @Resource
    DemoDTOMapping demoDTOMapping;

    @Override
    public DemoDTO prepareAddDemoDTO(DemoDTO demoDTO) {
        return demoService.prepareAddDemoDTO(demoDTO);
    }

    @Override
    public DemoDTO addDemoDTO(DemoDTO demoDTO) {
        Assert.notNull(demoDTO,"Object must be have value!");
        return demoService.addDemoDTO(demoDTO);
    }

    @Override
    public List<DemoDTO> batchAddDemoDTO(List<DemoDTO> demoDTOs) {
        Assert.notNull(demoDTOs ,"Object must be have value!");
        return demoService.batchAddDemoDTO(demoDTOs);
    }

    @Override
    public DemoDTO prepareUpdateDemoDTO(DemoDTO demoDTO) {
        return demoService.prepareUpdateDemoDTO(demoDTO);
    }

    @Override
    public DemoDTO updateDemoDTO(DemoDTO demoDTO) {
        // Because the update goes through addDemoDTO, it gets the same null assertion, and this
        // class draws no line between inserting and updating.
        return addDemoDTO(demoDTO);
    }

    @Override
    public List<DemoDTO> batchUpdateDemoDTO(List<DemoDTO> demoDTOs) {
        return batchAddDemoDTO(demoDTOs);
    }

    @Override
    public int deleteById(String id) {
        return demoService.deleteById(id);
    }

    @Override
    public int deleteByIds(List<String> ids) {
        return demoService.deleteByIds(ids);
    }

    @Override
    public int deleteDemoDTO(DemoDTO demoDTO) {
        return demoService.deleteDemoDTO(demoDTO);
    }

    @Override
    public int batchDeleteDemoDTO(List<DemoDTO> demoDTOs) {
        return demoService.batchDeleteDemoDTO(demoDTOs);
    }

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
        return demoService.findDemoDTO(demoDTO);
    }

    @Override
    public DemoDTO findById(String id) {
        Assert.notNull(id ,"id must have value");
        return demoService.findById(id);
    }

    @Override
    public List<DemoDTO> findByIds(List<String> ids) {
        Assert.notNull(ids ,"ids must have value");
        return demoService.findByIds(ids);
    }

    @Override
    public ResultPage<DemoDTO> findDemoDTOPage(PageQueryRequest pageQueryRequest) {
        return demoService.findDemoDTOPage(pageQueryRequest);
    }


	@Override
	public DemoResp complexAddDemo(DemoReq demoReq) {

        //验证demoReq
        ValidationUtils.ValidResult validResult =ValidationUtils.validateBean(demoReq);
        // Validation finishes before anything is saved, so an invalid request writes nothing, and
        // the collected errors travel inside the exception.
        if(validResult.hasErrors()){
            throw new ArgumentNotValidException(validResult.getErrors());
        }

		//保存DemoVO
        DemoVO demoVO =demoReq.getDemoVO();
        // The single record is saved before the list, so it has already passed through addDemoDTO
        // when the batch step or the emptiness check below fails.
        DemoDTO demoDTO = addDemoDTO(demoDTOMapping.targetToSource(demoVO));

        //批量保存demoVOList
        List<DemoVO> demoVOList = demoReq.getDemoVOList();
        // If the mapping returns null here, batchAddDemoDTO's assertion throws
        // IllegalArgumentException and the service is never called.
        List<DemoDTO> demoDTOList = batchAddDemoDTO(demoDTOMapping.targetToSource(demoVOList));

        // The error message is the DATA_NO_EMPTY_ERROR template filled with the field name
        // "demoDTOList".
        if(Lang.isEmpty(demoDTOList)){
            throw new BusinessException(CommonResponseCodeEnum.DATA_NO_EMPTY_ERROR.getResultCode(),String.format(CommonResponseCodeEnum.DATA_NO_EMPTY_ERROR.getResultMsg(),"demoDTOList"));
        }

        //设置返回结果
        DemoResp demoResp=new DemoResp(demoDTOMapping.sourceToTarget(demoDTO),demoDTOMapping.sourceToTarget(demoDTOList),"");

        return demoResp;
    }
}
