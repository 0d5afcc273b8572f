/*
 * Response body for a demo-table query; it carries the queried records as a list of DemoVO, with
 * Swagger annotations describing the model.
 */
package com.ralbero.sample.program.jpa.response.query;

import com.ralbero.sample.program.jpa.vo.DemoVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "DemoQueryResp", description = "样例程序表查询返回对象")
public class DemoQueryResp {
    @ApiModelProperty(value = "DemoVO集合")
    List<DemoVO> demoVOList;
}
