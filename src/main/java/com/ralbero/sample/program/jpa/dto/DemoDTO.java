/*
 * Carries a Demo row between services over Dubbo, which is why it is Serializable. It repeats the
 * BaseDomain columns plus id, demoName and demoRemark. Lombok @Data supplies accessors, equals,
 * hashCode and toString, and the Swagger annotations only describe the fields in API docs.
 */
package com.ralbero.sample.program.jpa.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lombok.Data;

/**
 * 样例程序表DTO，经 Dubbo 传输
 */
@Data
@ApiModel(value = "DemoDTO", description = "样例程序表DTO")
public class DemoDTO implements Serializable {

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

    /**
     * A Boolean rather than a boolean, so null is possible and stays distinct from false.
     */
    @ApiModelProperty(value = "删除标识")
    Boolean deleteFlag;

    @ApiModelProperty(value = "删除时间")
    Date deleteTime;

    /**
     * Open key-value bag with no column of its own on the Demo entity.
     */
    @ApiModelProperty(value = "扩展参数")
    Map<String, Object> params;

    @ApiModelProperty(value = "id")
    String id;

    @ApiModelProperty(value = "样例名称")
    String demoName;

    @ApiModelProperty(value = "样例备注")
    String demoRemark;
}
