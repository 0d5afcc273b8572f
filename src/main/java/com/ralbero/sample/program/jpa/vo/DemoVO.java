/*
 * Web-facing model of a Demo row, bound from request JSON and returned inside responses. It
 * mirrors DemoDTO field for field but is not Serializable, and demoName is the only field with a
 * constraint.
 */
package com.ralbero.sample.program.jpa.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 样例程序表VO，新增和修改时 demoName 不能为空
 */
@Data
@ApiModel(value = "DemoVO", description = "样例程序表VO")
public class DemoVO {

    @ApiModelProperty(value = "创建人")
    String createBy;

    @ApiModelProperty(value = "创建时间")
    Date createTime;

    @ApiModelProperty(value = "修改人")
    String updateBy;

    @ApiModelProperty(value = "修改时间")
    Date updateTime;

    @ApiModelProperty(value = "备注")
    String remark;

    @ApiModelProperty(value = "版本")
    Integer version;

    @ApiModelProperty(value = "删除标识")
    Boolean deleteFlag;

    @ApiModelProperty(value = "删除时间")
    Date deleteTime;

    @ApiModelProperty(value = "扩展参数")
    Map<String, Object> params;

    @ApiModelProperty(value = "id")
    String id;

    @NotEmpty
    @ApiModelProperty(value = "样例名称")
    String demoName;

    @ApiModelProperty(value = "样例备注")
    String demoRemark;
}
