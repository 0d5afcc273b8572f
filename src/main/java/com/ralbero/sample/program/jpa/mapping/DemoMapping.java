package com.ralbero.sample.program.jpa.mapping;

import com.ralbero.sample.program.jpa.domain.Demo;
import com.ralbero.sample.program.jpa.dto.DemoDTO;
import com.ralbero.starter.mapstruct.common.BaseMapping;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

/**
 * 映射
 */
@Mapper(
    componentModel = "spring",
    unmappedTargetPolicy = ReportingPolicy.IGNORE,
    unmappedSourcePolicy = ReportingPolicy.IGNORE
)
public interface DemoMapping extends BaseMapping<Demo, DemoDTO> {
}
