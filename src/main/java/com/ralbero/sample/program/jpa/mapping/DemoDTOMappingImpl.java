/*
 * Spring component implementing DemoDTOMapping that copies fields one by one between DemoDTO, the
 * source side, and DemoVO, the target side. The single-object methods build a new instance. The
 * list and stream overloads call the single-object method for each element. The two-argument
 * methods overwrite an existing object in place. Null input gives null, or makes the in-place
 * methods do nothing. The params map is copied into a new HashMap rather than shared, so later
 * changes to one object's map do not show in the other.
 */
package com.ralbero.sample.program.jpa.mapping;

import com.ralbero.sample.program.jpa.dto.DemoDTO;
import com.ralbero.sample.program.jpa.vo.DemoVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class DemoDTOMappingImpl implements DemoDTOMapping {

    @Override
    public DemoVO sourceToTarget(DemoDTO source) {
        // Null gives null, so a null element in a list becomes a null entry in the result.
        if ( source == null ) {
            return null;
        }

        DemoVO demoVO = new DemoVO();

        demoVO.setCreateBy( source.getCreateBy() );
        demoVO.setCreateTime( source.getCreateTime() );
        demoVO.setUpdateBy( source.getUpdateBy() );
        demoVO.setUpdateTime( source.getUpdateTime() );
        demoVO.setRemark( source.getRemark() );
        demoVO.setVersion( source.getVersion() );
        demoVO.setDeleteFlag( source.getDeleteFlag() );
        demoVO.setDeleteTime( source.getDeleteTime() );
        // A shallow copy: the new HashMap holds the same value objects but is a separate map, and
        // a null map leaves the VO's params unset.
        Map<String, Object> map = source.getParams();
        if ( map != null ) {
            demoVO.setParams( new HashMap<String, Object>( map ) );
        }
        demoVO.setId( source.getId() );
        demoVO.setDemoName( source.getDemoName() );
        demoVO.setDemoRemark( source.getDemoRemark() );

        return demoVO;
    }

    @Override
    public DemoDTO targetToSource(DemoVO target) {
        if ( target == null ) {
            return null;
        }

        // Mirror of sourceToTarget: the same fields are copied from the VO back into a new DTO.
        DemoDTO demoDTO = new DemoDTO();

        demoDTO.setCreateBy( target.getCreateBy() );
        demoDTO.setCreateTime( target.getCreateTime() );
        demoDTO.setUpdateBy( target.getUpdateBy() );
        demoDTO.setUpdateTime( target.getUpdateTime() );
        demoDTO.setRemark( target.getRemark() );
        demoDTO.setVersion( target.getVersion() );
        demoDTO.setDeleteFlag( target.getDeleteFlag() );
        demoDTO.setDeleteTime( target.getDeleteTime() );
        Map<String, Object> map = target.getParams();
        if ( map != null ) {
            // A separate copy, so that changing the request VO's params afterwards does not change
            // the DTO handed to the business layer.
            demoDTO.setParams( new HashMap<String, Object>( map ) );
        }
        demoDTO.setId( target.getId() );
        demoDTO.setDemoName( target.getDemoName() );
        demoDTO.setDemoRemark( target.getDemoRemark() );

        return demoDTO;
    }

    @Override
    public List<DemoVO> sourceToTarget(List<DemoDTO> source) {
        if ( source == null ) {
            return null;
        }

        // Presized to the input size; order is kept and each element goes through the
        // single-object method.
        List<DemoVO> list = new ArrayList<DemoVO>( source.size() );
        for ( DemoDTO demoDTO : source ) {
            list.add( sourceToTarget( demoDTO ) );
        }

        return list;
    }

    @Override
    public List<DemoDTO> targetToSource(List<DemoVO> target) {
        if ( target == null ) {
            return null;
        }

        // Same loop in the VO to DTO direction; a null list gives null, and an empty list gives an
        // empty list.
        List<DemoDTO> list = new ArrayList<DemoDTO>( target.size() );
        for ( DemoVO demoVO : target ) {
            list.add( targetToSource( demoVO ) );
        }

        return list;
    }

    public List<DemoVO> sourceToTarget(Stream<DemoDTO> source) {
        if ( source == null ) {
            return null;
        }

        // Collecting consumes the stream, so the caller cannot reuse it afterwards; the result is
        // always an ArrayList.
        return source.map( demoDTO -> sourceToTarget( demoDTO ) ).collect( Collectors.<DemoVO, ArrayList<DemoVO>>toCollection(ArrayList<DemoVO>::new) );
    }

    public List<DemoDTO> targetToSource(Stream<DemoVO> target) {
        if ( target == null ) {
            return null;
        }

        return target.map( demoVO -> targetToSource( demoVO ) ).collect( Collectors.<DemoDTO, ArrayList<DemoDTO>>toCollection(ArrayList<DemoDTO>::new) );
    }

    @Override
    public void sourceToTarget(DemoDTO source, DemoVO target) {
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
        // An existing target map is reused: it is cleared and refilled, so holders of that map see
        // the new entries. For example, a target {a=1} and a source {b=2} leave the same map
        // object holding {b=2}; a null source map sets the target's params to null.
        if ( target.getParams() != null ) {
            Map<String, Object> map = source.getParams();
            if ( map != null ) {
                target.getParams().clear();
                target.getParams().putAll( map );
            }
            else {
                target.setParams( null );
            }
        }
        else {
            // The target has no map yet, so a copy is made only if the source has one; otherwise
            // params stays null.
            Map<String, Object> map = source.getParams();
            if ( map != null ) {
                target.setParams( new HashMap<String, Object>( map ) );
            }
        }
        target.setId( source.getId() );
        target.setDemoName( source.getDemoName() );
        target.setDemoRemark( source.getDemoRemark() );
    }

    @Override
    public void targetToSource(DemoVO target, DemoDTO source) {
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
        // Same map reuse as the other in-place method: the DTO's existing map is cleared and
        // refilled, or set to null if the VO has none.
        if ( source.getParams() != null ) {
            Map<String, Object> map = target.getParams();
            if ( map != null ) {
                source.getParams().clear();
                source.getParams().putAll( map );
            }
            else {
                source.setParams( null );
            }
        }
        else {
            Map<String, Object> map = target.getParams();
            if ( map != null ) {
                source.setParams( new HashMap<String, Object>( map ) );
            }
        }
        source.setId( target.getId() );
        source.setDemoName( target.getDemoName() );
        source.setDemoRemark( target.getDemoRemark() );
    }
}
