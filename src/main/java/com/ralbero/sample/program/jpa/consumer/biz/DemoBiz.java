/*
 * Consumer-side contract that offers the same operations as the provider but trades DemoVO view
 * objects instead of DTOs. Ids stay plain strings, and deletes return an int count.
 */
package com.ralbero.sample.program.jpa.consumer.biz;

import com.ralbero.global.common.request.page.PageQueryRequest;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sample.program.jpa.vo.DemoVO;

import java.util.List;

public interface DemoBiz {

    DemoVO prepareAddDemoVO(DemoVO demoVO);

    DemoVO addDemoVO(DemoVO demoVO);

    List<DemoVO> batchAddDemoVO(List<DemoVO> demoVOs);

    DemoVO prepareUpdateDemoVO(DemoVO demoVO);

    DemoVO updateDemoVO(DemoVO demoVO);

    List<DemoVO> batchUpdateDemoVO(List<DemoVO> demoVOs);

    int deleteById(String id);

    int deleteByIds(List<String> ids);

    /**
     * The implementation uses the given VO as a match to find records, then deletes whatever it
     * finds.
     */
    int deleteDemoVO(DemoVO demoVO);

    int batchDeleteDemoVO(List<DemoVO> demoVOs);

    DemoVO viewDemoVO(String id);

    List<DemoVO> prepareFindDemoVO(DemoVO demoVO);

    List<DemoVO> findDemoVO(DemoVO demoVO);

    DemoVO findById(String id);

    List<DemoVO> findByIds(List<String> ids);

    /**
     * Paging stays in the shared request and page types; only the page contents are VOs.
     */
    ResultPage<DemoVO> findDemoVOPage(PageQueryRequest pageQueryRequest);
}
