package com.ralbero.sample.program.jpa.protocal.rpc.api;

import com.ralbero.global.common.request.page.PageQueryRequest;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sample.program.jpa.dto.DemoDTO;

import java.util.List;

/**
 * Demo的RPC服务接口
 */
public interface DemoApi {

    /**
     * 准备保存单个Demo信息(不进行数据库保存)
     * @param addDemo
     * @return
     */
    DemoDTO prepareAddDemoDTO(DemoDTO addDemo);

    /**
     * 保存单个Demo信息
     * @param addDemo
     * @return
     */
    DemoDTO addDemoDTO(DemoDTO addDemo);

    /**
     * 批量保存Demo信息
     * @param addDemos
     * @return
     */
    List<DemoDTO> batchAddDemoDTO(List<DemoDTO> addDemos);


    /**
     * 准备更新单个Demo信息(不执行具体数据库更新)
     * @param updateDemo
     * @return
     */
    DemoDTO prepareUpdateDemoDTO(DemoDTO updateDemo);

    /**
     * 更新单个Demo信息
     * @param demoDTO
     * @return
     */
    DemoDTO updateDemoDTO(DemoDTO demoDTO);

    /**
     * 批量更新Demo信息
     * @param updateDemos
     * @return
     */
    List<DemoDTO> batchUpdateDemoDTO(List<DemoDTO> updateDemos);

    /**
     * 根据DemoID删除指定的Demo信息
     * @param demoID
     * @return
     */
    int deleteById(String demoID);

    /**
     * 根据DemoID集合删除Demo信息
     * @param demoIDs
     * @return
     */
    int deleteByIds(List<String> demoIDs);

    /**
     * 根据Demo信息删除指定的Demo信息
     * @param deleteDemo
     * @return
     */
    int deleteDemoDTO(DemoDTO deleteDemo);

    /**
     * 批量删除Demo信息
     * @param deleteDemos
     * @return
     */
    int batchDeleteDemoDTO(List<DemoDTO> deleteDemos);

    /**
     * 根据DemoID查看Demo信息
     * @param demoID
     * @return
     */
    DemoDTO viewDemoDTO(String demoID);

    /**
     * 准备查找指定对象
     * @param demoQuery 用来充当查询条件参数的对象
     * @return
     */
    List<DemoDTO> prepareFindDemoDTO(DemoDTO demoQuery);

    /**
     * 查找指定对象
     * @param demoQuery 用来充当查询条件参数的对象
     * @return
     */
    List<DemoDTO> findDemoDTO(DemoDTO demoQuery);

    /**
     * 根据DemoID查找Demo数据
     * @param demoID 唯一标识值
     * @return
     */
    DemoDTO findById(String demoID);

    /**
     * 根据DemoID集合查找Demo数据
     * @param demoIDs 唯一标识值List集合
     * @return
     */
    List<DemoDTO> findByIds(List<String> demoIDs);

    /**
     * 分页查询
     * @param pageQueryReq
     * @return
     */
    ResultPage<DemoDTO> findDemoDTOPage(PageQueryRequest pageQueryReq);
}
