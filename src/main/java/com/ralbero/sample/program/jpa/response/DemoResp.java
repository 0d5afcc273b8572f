/*
 * Returns a single DemoVO, a DemoVO list and a member ID together, with no constraints on any
 * field.
 */
package com.ralbero.sample.program.jpa.response;

import com.ralbero.sample.program.jpa.vo.DemoVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 样例程序表响应对象
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "DemoResp",description = "样例程序表返回对象")
public class DemoResp{
    @ApiModelProperty(value = "DemoVO对象")
    DemoVO demoVO;

    @ApiModelProperty(value = "DemoVO集合")
    List<DemoVO> demoVOList;

    /**
     * This field is independent of the DemoVO fields and may be null when no member applies.
     */
    @ApiModelProperty(value = "会员ID")
    String memberId;
}
