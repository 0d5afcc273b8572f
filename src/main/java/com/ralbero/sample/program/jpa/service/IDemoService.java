package com.ralbero.sample.program.jpa.service;

import com.ralbero.global.common.request.page.PageQueryRequest;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sample.program.jpa.dto.DemoDTO;

import java.util.List;

/**
 * 样例程序表服务类
 */
public interface IDemoService {
    // region insert 插入操作

    /**
     * 添加前的准备数据
     *
     * @param demoDTO
     * @return
     */
    DemoDTO prepareAddDemoDTO(DemoDTO demoDTO);

    /**
     * 单条数据插入（无关联插入）
     *
     * @param demoDTO 插入对象
     * @return 插入后的对象
     */
    DemoDTO addDemoDTO(DemoDTO demoDTO);

    /**
     * 批量数据插入（只插入主表）
     *
     * @param demoDTOs 插入对象集合
     * @return 插入后的对象集合
     */
    List<DemoDTO> batchAddDemoDTO(List<DemoDTO> demoDTOs);

    // endregion insert 插入操作

    // region update 更新操作

    /**
     * 修改前加载数据
     *
     * @param demoDTO 修改的过滤对象
     * @return 修改前的对象
     */
    DemoDTO prepareUpdateDemoDTO(DemoDTO demoDTO);

    /**
     * 更新（无关联更新）
     *
     * @param demoDTO 更新对象
     * @return 更新后的对象
     */
    DemoDTO updateDemoDTO(DemoDTO demoDTO);

    /**
     * 批量更新
     *
     * @param demoDTOs 更新对象集合
     * @return 更新后的对象集合
     */
    List<DemoDTO> batchUpdateDemoDTO(List<DemoDTO> demoDTOs);

    // endregion update 更新操作

    // region delete 删除操作

    /**
     * 通过id删除对象
     *
     * @param id
     * @return
     */
    int deleteById(String id);

    /**
     * 通过ids批量删除对象
     *
     * @param ids
     * @return
     */
    int deleteByIds(List<String> ids);

    /**
     * 通过对象删除(单条删除:无关联删除)
     *
     * @param demoDTO
     * @return
     */
    int deleteDemoDTO(DemoDTO demoDTO);

    /**
     * 通过对象批量删除(无关联删除)
     *
     * @param demoDTOs
     * @return
     */
    int batchDeleteDemoDTO(List<DemoDTO> demoDTOs);

    // endregion delete 删除操作

    // region query 查询操作

    /**
     * 查看一条数据
     *
     * @param id 查询条件
     * @return
     */
    DemoDTO viewDemoDTO(String id);

    /**
     * 查询前的准备
     *
     * @param demoDTO 查询条件
     * @return
     */
    List<DemoDTO> prepareFindDemoDTO(DemoDTO demoDTO);

    /**
     * 根据对象查询条件获取所有数据
     *
     * @param demoDTO 查询条件
     * @return 对象集合
     */
    List<DemoDTO> findDemoDTO(DemoDTO demoDTO);

    /**
     * 根据ID查询
     *
     * @param id
     * @return
     */
    DemoDTO findById(String id);

    /**
     * 批量查询
     *
     * @param ids
     * @return
     */
    List<DemoDTO> findByIds(List<String> ids);

    /**
     * 分页查询
     *
     * @param pageQueryRequest
     * @return
     */
    ResultPage<DemoDTO> findDemoDTOPage(PageQueryRequest pageQueryRequest);
    // endregion query 查询操作
}
