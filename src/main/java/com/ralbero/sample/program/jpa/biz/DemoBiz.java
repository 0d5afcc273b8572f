package com.ralbero.sample.program.jpa.biz;

import com.ralbero.global.common.request.page.PageQueryRequest;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sample.program.jpa.dto.DemoDTO;
import com.ralbero.sample.program.jpa.request.DemoReq;
import com.ralbero.sample.program.jpa.response.DemoResp;

import java.util.List;

/**
 * Provider-side contract on DemoDTO. In DemoBizImpl the update methods run through the
 * same add path, so an update is saved exactly like an add. Null input to the add and find-by-id
 * methods fails fast with IllegalArgumentException before the service is reached. Delete methods
 * return the int count given back by IDemoService. complexAddDemo validates the whole request
 * first, then saves one record and a list.
 */
public interface DemoBiz {

    /**
     * prepare add DemoDTO
     * @param demoDTO DemoDTO
     * @return  DemoDTO
     */
    DemoDTO prepareAddDemoDTO(DemoDTO demoDTO);

    /**
     * add a DemoDTO
     * @param demoDTO DemoDTO
     * @return DemoDTO
     */
    DemoDTO addDemoDTO(DemoDTO demoDTO);

    /**
     * batch add DemoDTO
     * @param demoDTOs List<DemoDTO>
     * @return List<DemoDTO>
     */
    List<DemoDTO> batchAddDemoDTO(List<DemoDTO> demoDTOs);

    /**
     * prepare update DemoDTO
     * @param demoDTO DemoDTO
     * @return DemoDTO
     */
    DemoDTO prepareUpdateDemoDTO(DemoDTO demoDTO);

    /**
     * update DemoDTO
     * @param demoDTO  DemoDTO
     * @return DemoDTO
     */
    DemoDTO updateDemoDTO(DemoDTO demoDTO);

    /**
     * batch update DemoDTO
     * @param demoDTOs List<DemoDTO>
     * @return List<DemoDTO>
     */
    List<DemoDTO> batchUpdateDemoDTO(List<DemoDTO> demoDTOs);

    /**
     * delete DemoDTO for id
     * @param id String
     * @return int
     */
    int deleteById(String id);

    /**
     * batch delete DemoDTO for ids
     * @param ids List<String>
     * @return int
     */
    int deleteByIds(List<String> ids);

    /**
     * delete DemoDTO
     * @param demoDTO DemoDTO
     * @return int
     */
    int deleteDemoDTO(DemoDTO demoDTO);

    /**
     * batch delete DemoDTO
     * @param demoDTOs List<DemoDTO>
     * @return int
     */
    int batchDeleteDemoDTO(List<DemoDTO> demoDTOs);

    /**
     * get DemoDTO
     * @param id String
     * @return DemoDTO
     */
    DemoDTO viewDemoDTO(String id);

    /**
     * parepare find DemoDTOList
     * @param demoDTO DemoDTO
     * @return List<DemoDTO>
     */
    List<DemoDTO> prepareFindDemoDTO(DemoDTO demoDTO);

    /**
     * find DemoDTOList
     * @param demoDTO DemoDTO
     * @return List<DemoDTO>
     */
    List<DemoDTO> findDemoDTO(DemoDTO demoDTO);

    /**
     * find DemoDTO for Id
     * @param id String
     * @return DemoDTO
     */
    DemoDTO findById(String id);

    /**
     * batch find DemoDTO for ids
     * @param ids List<String>
     * @return List<DemoDTO>
     */
    List<DemoDTO> findByIds(List<String> ids);

    /**
     * find DemoDTO ResultPage
     * @param pageQueryRequest PageQueryRequest
     * @return ResultPage<DemoDTO>
     */
    ResultPage<DemoDTO> findDemoDTOPage(PageQueryRequest pageQueryRequest);

    /**
     * complex add DemoDTO
     * @param demoReq DemoReq
     * @return DemoResp
     */
    DemoResp complexAddDemo(DemoReq demoReq);
}
