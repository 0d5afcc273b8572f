/*
 * Carries one DemoVO and a list of DemoVOs in a single request body, with validation that also
 * checks inside each nested object.
 */
package com.ralbero.sample.program.jpa.request;

import com.ralbero.sample.program.jpa.vo.DemoVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * 样例程序表请求对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "DemoReq",description = "样例程序表请求对象")
public class DemoReq{
    @NotNull
    @Valid
    @ApiModelProperty(value = "DemoVO对象")
    DemoVO demoVO;

    @NotEmpty
    @Valid
    @ApiModelProperty(value = "DemoVO集合")
    List<DemoVO> demoVOList;
}
