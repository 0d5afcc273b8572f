/*
 * Spring component implementing DemoMapping that converts between the Demo entity, the source
 * side, and DemoDTO, the target side. Every method copies the same eleven properties: the eight
 * shared audit and version fields, then id, demoName and demoRemark. No params map is copied in
 * this direction. The list and stream overloads call the single-object methods for each element,
 * and the two-argument methods overwrite an existing object in place. Null input gives null, or
 * makes the in-place methods do nothing.
 */
package com.ralbero.sample.program.jpa.mapping;

import com.ralbero.sample.program.jpa.domain.Demo;
import com.ralbero.sample.program.jpa.dto.DemoDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class DemoMappingImpl implements DemoMapping {

    @Override
    public DemoDTO sourceToTarget(Demo source) {
        // Null gives null, so a null entity in a list becomes a null DTO entry.
        if ( source == null ) {
            return null;
        }

        DemoDTO demoDTO = new DemoDTO();

        demoDTO.setCreateBy( source.getCreateBy() );
        demoDTO.setCreateTime( source.getCreateTime() );
        demoDTO.setUpdateBy( source.getUpdateBy() );
        demoDTO.setUpdateTime( source.getUpdateTime() );
        demoDTO.setRemark( source.getRemark() );
        demoDTO.setVersion( source.getVersion() );
        demoDTO.setDeleteFlag( source.getDeleteFlag() );
        demoDTO.setDeleteTime( source.getDeleteTime() );
        // The id is copied as is, so the DTO keeps the entity's identity; this is what lets a
        // later targetToSource rebuild an entity with the same id.
        demoDTO.setId( source.getId() );
        demoDTO.setDemoName( source.getDemoName() );
        demoDTO.setDemoRemark( source.getDemoRemark() );

        return demoDTO;
    }

    @Override
    public Demo targetToSource(DemoDTO target) {
        if ( target == null ) {
            return null;
        }

        // A new, unmanaged entity is built; the id and version come straight from the DTO, so a
        // null id in the DTO gives a null id on the entity.
        Demo demo = new Demo();

        demo.setCreateBy( target.getCreateBy() );
        demo.setCreateTime( target.getCreateTime() );
        demo.setUpdateBy( target.getUpdateBy() );
        demo.setUpdateTime( target.getUpdateTime() );
        demo.setRemark( target.getRemark() );
        demo.setVersion( target.getVersion() );
        demo.setDeleteFlag( target.getDeleteFlag() );
        demo.setDeleteTime( target.getDeleteTime() );
        demo.setId( target.getId() );
        demo.setDemoName( target.getDemoName() );
        demo.setDemoRemark( target.getDemoRemark() );

        return demo;
    }

    @Override
    public List<DemoDTO> sourceToTarget(List<Demo> source) {
        if ( source == null ) {
            return null;
        }

        // Presized to the input size; element order is kept.
        List<DemoDTO> list = new ArrayList<DemoDTO>( source.size() );
        for ( Demo demo : source ) {
            list.add( sourceToTarget( demo ) );
        }

        return list;
    }

    @Override
    public List<Demo> targetToSource(List<DemoDTO> target) {
        if ( target == null ) {
            return null;
        }

        // Same loop from DTO to entity; a null list gives null, and an empty list gives an empty
        // list.
        List<Demo> list = new ArrayList<Demo>( target.size() );
        for ( DemoDTO demoDTO : target ) {
            list.add( targetToSource( demoDTO ) );
        }

        return list;
    }

    public List<DemoDTO> sourceToTarget(Stream<Demo> source) {
        if ( source == null ) {
            return null;
        }

        // Collecting consumes the stream; the result is always an ArrayList.
        return source.map( demo -> sourceToTarget( demo ) ).collect( Collectors.<DemoDTO, ArrayList<DemoDTO>>toCollection(ArrayList<DemoDTO>::new) );
    }

    public List<Demo> targetToSource(Stream<DemoDTO> target) {
        if ( target == null ) {
            return null;
        }

        return target.map( demoDTO -> targetToSource( demoDTO ) ).collect( Collectors.<Demo, ArrayList<Demo>>toCollection(ArrayList<Demo>::new) );
    }

    @Override
    public void sourceToTarget(Demo source, DemoDTO target) {
        if ( source == null ) {
            return;
        }

        target.setCreateBy( source.getCreateBy() );
        target.setCreateTime( source.getCreateTime() );
        target.setUpdateBy( source.getUpdateBy() );
        target.setUpdateTime( source.getUpdateTime() );
        target.setRemark( source.getRemark() );
        target.setVersion( source.getVersion() );
        target.setDeleteFlag( source.getDeleteFlag() );
        target.setDeleteTime( source.getDeleteTime() );
        target.setId( source.getId() );
        target.setDemoName( source.getDemoName() );
        target.setDemoRemark( source.getDemoRemark() );
    }

    @Override
    public void targetToSource(DemoDTO target, Demo source) {
        if ( target == null ) {
            return;
        }

        source.setCreateBy( target.getCreateBy() );
        source.setCreateTime( target.getCreateTime() );
        source.setUpdateBy( target.getUpdateBy() );
        source.setUpdateTime( target.getUpdateTime() );
        source.setRemark( target.getRemark() );
        source.setVersion( target.getVersion() );
        source.setDeleteFlag( target.getDeleteFlag() );
        source.setDeleteTime( target.getDeleteTime() );
        source.setId( target.getId() );
        source.setDemoName( target.getDemoName() );
        source.setDemoRemark( target.getDemoRemark() );
    }
}
