/*
 * Carries a single DemoVO used as query criteria, requiring only that it be present.
 */
package com.ralbero.sample.program.jpa.request.query;

import com.ralbero.sample.program.jpa.vo.DemoVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 样例程序表查询请求对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "DemoQueryReq",description = "样例程序表查询请求对象")
public class DemoQueryReq{

    @NotNull
    @ApiModelProperty(value = "DemoVO对象")
    DemoVO demoVO;
}
