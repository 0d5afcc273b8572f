/*
 * Exposes POST endpoints under the sample program's base path to add, update, query, fetch by id,
 * delete and page demo records. Most handlers turn the request DemoVO into a DemoDTO through
 * demoDTOMapping, pass it to demoBiz, turn the returned DTO back into a DemoVO and wrap it with
 * BaseResponse.ok. The two injected beans are the only state the handlers share, and no handler
 * depends on another having run first. The paging endpoints differ only in whether the page is
 * converted to VO form before it is returned.
 */
package com.ralbero.sample.program.jpa.controller;

import com.ralbero.global.common.request.page.PageQueryRequest;
import com.ralbero.global.common.response.BaseResponse;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sample.program.jpa.biz.DemoBiz;
import com.ralbero.sample.program.jpa.constant.SampleProgramJpaConstant;
import com.ralbero.sample.program.jpa.dto.DemoDTO;
import com.ralbero.sample.program.jpa.mapping.DemoDTOMapping;
import com.ralbero.sample.program.jpa.request.DemoReq;
import com.ralbero.sample.program.jpa.request.query.DemoQueryReq;
import com.ralbero.sample.program.jpa.response.DemoResp;
import com.ralbero.sample.program.jpa.response.query.DemoQueryResp;
import com.ralbero.sample.program.jpa.vo.DemoVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 样例程序 控制层
 * </p>
 *
 */
@Api(tags = "DemoController")
@RestController
@RequestMapping(SampleProgramJpaConstant.APP_BASE_CONTEXT + "/demo")
public class DemoController {

    private static final Logger log = LoggerFactory.getLogger(DemoController.class);

    /**
     * Business layer that every handler delegates to, injected by field.
     */
    @Autowired
    DemoBiz demoBiz;

    /**
     * Converts between DemoDTO, the source side, and DemoVO, the target side; targetToSource goes
     * VO to DTO and sourceToTarget goes DTO to VO.
     */
    @Resource
    DemoDTOMapping demoDTOMapping;

    /**
     * 样例程序简单新增，直接调用addDemo
     */
    @PostMapping("simpleAdd")
    @ApiOperation("样例程序简单增加")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "demoVO", value = "样例程序VO请求对象", dataType = "DemoVO", required = true)
    })
    public BaseResponse<DemoResp> simpleAddDemo(@Valid @RequestBody DemoVO demoVO) {
        // A plain in-class call, so this endpoint returns exactly what the add endpoint would; the
        // body was already validated by this method's own @Valid parameter.
        return this.addDemo(demoVO);
    }

    /**
     * 样例程序复杂新增的方式
     */
    @PostMapping("complexAdd")
    @ApiOperation("样例程序复杂增加")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "demoReq", value = "样例程序请求对象", dataType = "DemoReq", required = true)
    })
    public BaseResponse<DemoResp> complexAddDemo(@Valid @RequestBody DemoReq demoReq) {
        // The DemoReq is passed through unconverted and the business layer builds the DemoResp
        // itself, so no mapping happens in this handler.
        DemoResp demoResp = demoBiz.complexAddDemo(demoReq);
        return BaseResponse.ok(demoResp);
    }

    /**
     * 样例程序新增
     */
    @PostMapping("add")
    @ApiOperation("样例程序增加")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "demoVO", value = "样例程序VO请求对象", dataType = "DemoVO", required = true)
    })
    public BaseResponse<DemoResp> addDemo(@Valid @RequestBody DemoVO demoVO) {
        // Converts VO to DTO, saves through the business layer, then maps the returned DTO back;
        // if that DTO is null, the mapping returns null and the response carries a null demoVO.
        DemoDTO demoDTO = demoBiz.addDemoDTO(demoDTOMapping.targetToSource(demoVO));
        DemoResp demoResp = new DemoResp();
        demoResp.setDemoVO(demoDTOMapping.sourceToTarget(demoDTO));
        return BaseResponse.ok(demoResp);
    }

    /**
     * 样例程序修改
     */
    @PostMapping("update")
    @ApiOperation("样例程序修改")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "demoVO", value = "样例程序VO请求对象", dataType = "DemoVO", required = true)
    })
    public BaseResponse<DemoResp> updateDemo(@Valid @RequestBody DemoVO demoVO) {
        // Same VO to DTO to VO round trip as add, but through the update path of the business
        // layer.
        DemoDTO demoDTO = demoBiz.updateDemoDTO(demoDTOMapping.targetToSource(demoVO));
        DemoResp demoResp = new DemoResp();
        demoResp.setDemoVO(demoDTOMapping.sourceToTarget(demoDTO));
        return BaseResponse.ok(demoResp);
    }

    /**
     * 样例程序查询
     */
    @PostMapping("find")
    @ApiOperation("样例程序查询")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "DemoQueryReq", value = "样例程序查询请求对象", dataType = "DemoQueryReq", required = true)
    })

    public BaseResponse<DemoQueryResp> findDemo(@Valid @RequestBody DemoQueryReq demoQueryReq) {
        // Only the nested demoVO is used as the filter; if it is absent, targetToSource returns
        // null and null is what the business layer receives.
        List<DemoDTO> demoDTOList = demoBiz.findDemoDTO(demoDTOMapping.targetToSource(demoQueryReq.getDemoVO()));
        DemoQueryResp demoQueryResp = new DemoQueryResp();
        // The list overload maps each DTO in order; a null list becomes a null demoVOList.
        demoQueryResp.setDemoVOList(demoDTOMapping.sourceToTarget(demoDTOList));
        return BaseResponse.ok(demoQueryResp);
    }

    /**
     * 样例程序根据ID查询
     */
    @PostMapping("findById")
    @ApiOperation("样例程序根据ID查询")
    @ApiImplicitParams({
        // The defaultValue only affects the API documentation; the id parameter itself is still
        // required by @RequestParam.
        @ApiImplicitParam(name = "id", value = "id", dataType = "String", defaultValue = "0", required = true)
    })
    public BaseResponse<DemoResp> findById(@RequestParam("id") String id) {
        // If the business layer finds nothing and returns null, the response still succeeds but
        // with a null demoVO.
        DemoDTO demoDTO = demoBiz.findById(id);
        DemoResp demoResp = new DemoResp();
        demoResp.setDemoVO(demoDTOMapping.sourceToTarget(demoDTO));
        return BaseResponse.ok(demoResp);
    }

    /**
     * 样例程序根据id删除
     */
    @PostMapping("deleteById")
    @ApiOperation("样例程序根据id删除")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "id", value = "id", dataType = "String", defaultValue = "0", required = true)
    })
    public BaseResponse<DemoResp> deleteById(@RequestParam("id") String id) {
        // The returned count decides the outcome: 1 or more gives an empty success response, and 0
        // or less gives an error response with a delete-failed message.
        int deleteSize = demoBiz.deleteById(id);
        if (deleteSize > 0) {
            return BaseResponse.ok();
        } else {
            return BaseResponse.error("删除失败");
        }
    }

    /**
     * 样例程序分页处理，基础DTO方式，如果有复杂场景，在controller处，将整个ResultPage转为VO模式
     */
    @PostMapping("findByPage")
    @ApiOperation("样例程序分页查询")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "pageQueryRequest", value = "样例程序分页请求对象", dataType = "PageQueryRequest", required = true)
    })
    public BaseResponse<ResultPage<DemoDTO>> findByPage(@RequestBody PageQueryRequest pageQueryRequest) {
        // Returns the DTO page as is, with no @Valid on the body and no conversion to VO.
        ResultPage<DemoDTO> resultPage = demoBiz.findDemoDTOPage(pageQueryRequest);
        return BaseResponse.ok(resultPage);
    }

    /**
     * 样例程序分页处理，在controller处将整个ResultPage转为VO模式
     */
    @PostMapping("findByPageVO")
    @ApiOperation("样例程序分页查询")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "pageQueryRequest", value = "样例程序分页请求对象", dataType = "PageQueryRequest", required = true)
    })
    public BaseResponse<ResultPage<DemoVO>> findByPageDemoVO(@RequestBody PageQueryRequest pageQueryRequest) {
        ResultPage<DemoDTO> resultPage = demoBiz.findDemoDTOPage(pageQueryRequest);
        // Fetches the same DTO page as findByPage, then converts the whole ResultPage to VO form
        // through a mapping overload that takes a ResultPage.
        return BaseResponse.ok(demoDTOMapping.sourceToTarget(resultPage));
    }
}
