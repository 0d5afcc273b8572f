/*
 * Exercises the Dubbo side in two ways. A separate DubboBootstrap builds its own caller that
 * connects straight to the port the DemoApi provider exported. The consumer DemoBiz bean is driven
 * with DemoVO objects. Both run a full add, update, find, page and delete cycle, and DemoRepos
 * checks what reached the database. Each test starts from an empty table, and the first test
 * destroys its bootstrap in a finally block.
 */
package com.ralbero.sample.program.jpa;

import com.ralbero.global.common.request.page.PageQueryRequest;
import com.ralbero.global.common.response.page.ResultPage;
import com.ralbero.sample.program.jpa.consumer.biz.DemoBiz;
import com.ralbero.sample.program.jpa.dto.DemoDTO;
import com.ralbero.sample.program.jpa.protocal.rpc.api.DemoApi;
import com.ralbero.sample.program.jpa.repository.DemoRepos;
import com.ralbero.sample.program.jpa.vo.DemoVO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.apache.dubbo.config.spring.ServiceBean;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The Dubbo jobs: DemoApi called over the wire by a caller of its own, and the consumer bean.
 */
@SpringBootTest
@AutoConfigureMockMvc
class DemoDubboTest {

    @Autowired
    ServiceBean<DemoApi> demoApiService;

    @Autowired
    @Qualifier("consumerDemoBiz")
    DemoBiz consumerDemoBiz;

    @Autowired
    DemoRepos demoRepos;

    @BeforeEach
    void clean() {
        demoRepos.deleteAll();
    }

    private static DemoDTO dto(String demoName, String demoRemark) {
        DemoDTO demoDTO = new DemoDTO();
        demoDTO.setDemoName(demoName);
        demoDTO.setDemoRemark(demoRemark);
        return demoDTO;
    }

    private static DemoVO vo(String demoName, String demoRemark) {
        DemoVO demoVO = new DemoVO();
        demoVO.setDemoName(demoName);
        demoVO.setDemoRemark(demoRemark);
        return demoVO;
    }

    @Test
    void remoteCallerByDirectUrl() {
        // Takes the port from the first exported URL, so the caller needs no registry; get(0)
        // fails if nothing was exported.
        int port = demoApiService.getExportedUrls().get(0).getPort();
        ReferenceConfig<DemoApi> reference = new ReferenceConfig<>();
        reference.setInterface(DemoApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + port);
        ApplicationConfig caller = new ApplicationConfig("remote-caller");
        // QoS is turned off so this extra application opens no QoS port of its own.
        caller.setQosEnable(false);
        // newInstance gives a bootstrap separate from the one the Spring context runs.
        DubboBootstrap bootstrap = DubboBootstrap.newInstance().application(caller).reference(reference).start();
        try {
            DemoApi demoApi = reference.get();
            DemoDTO added = demoApi.addDemoDTO(dto("a", "r"));
            assertThat(added.getId()).isNotNull();
            // the prepare steps write nothing: prepareAdd hands the DTO back, prepareUpdate loads the stored row
            assertThat(demoApi.prepareAddDemoDTO(dto("p", "s"))).extracting(DemoDTO::getId, DemoDTO::getDemoName).containsExactly(null, "p");
            // Adds three more rows: b with remark r, and c and d with s. Together with a, the
            // table holds 4.
            List<DemoDTO> batch = demoApi.batchAddDemoDTO(Arrays.asList(dto("b", "r"), dto("c", "s"), dto("d", "s")));
            assertThat(batch).allSatisfy(d -> assertThat(d.getId()).isNotNull());

            added.setDemoName("a2");
            assertThat(demoApi.updateDemoDTO(added).getDemoName()).isEqualTo("a2");
            added.setDemoName("a3");
            assertThat(demoApi.prepareUpdateDemoDTO(added).getDemoName()).isEqualTo("a2");
            batch.get(0).setDemoName("b2");
            assertThat(demoApi.batchUpdateDemoDTO(batch.subList(0, 1))).extracting(DemoDTO::getDemoName).containsExactly("b2");
            // Updates changed rows in place, so a plus b, c and d still make 4.
            assertThat(demoRepos.count()).isEqualTo(4);

            // Remark r matches a and b, now renamed a2 and b2. A null name adds no condition.
            assertThat(demoApi.findDemoDTO(dto(null, "r"))).extracting(DemoDTO::getDemoName).containsExactlyInAnyOrder("a2", "b2");
            assertThat(demoApi.prepareFindDemoDTO(dto("b2", null))).hasSize(1);
            assertThat(demoApi.viewDemoDTO(added.getId()).getDemoName()).isEqualTo("a2");
            assertThat(demoApi.findById("missing")).isNull();
            // A missing id is left out rather than returned as a null entry, so two ids give one
            // result.
            assertThat(demoApi.findByIds(Arrays.asList(added.getId(), "missing"))).hasSize(1);

            PageQueryRequest request = new PageQueryRequest();
            request.setPageSize(1);
            request.setEntity(dto(null, "s"));
            // Two rows have remark s (c and d). With pageSize 1 and no page number set, this gives
            // one row and 2 pages in all.
            ResultPage<DemoDTO> page = demoApi.findDemoDTOPage(request);
            assertThat(page.getContent()).singleElement().extracting(DemoDTO::getDemoRemark).isEqualTo("s");
            assertThat(page.getTotalElements()).isEqualTo(2);
            assertThat(page.getTotalPages()).isEqualTo(2);

            // Delete methods return the number of rows removed: 1 for a real id, 0 for a missing
            // one.
            assertThat(demoApi.deleteById(added.getId())).isEqualTo(1);
            assertThat(demoApi.deleteById("missing")).isZero();
            // Of the two ids only b exists, so 1.
            assertThat(demoApi.deleteByIds(Arrays.asList(batch.get(0).getId(), "missing"))).isEqualTo(1);
            assertThat(demoApi.deleteDemoDTO(batch.get(1))).isEqualTo(1);
            // An empty probe finds every remaining row, here only d, so the batch delete removes
            // 1.
            List<DemoDTO> rest = demoApi.findDemoDTO(new DemoDTO());
            assertThat(demoApi.batchDeleteDemoDTO(rest)).isEqualTo(1);
            assertThat(demoRepos.count()).isZero();
        } finally {
            // Runs even when an assertion fails, so the extra caller is always shut down.
            bootstrap.destroy();
        }
    }

    @Test
    void consumerBeanReachesTheProvider() {
        // A null VO is refused with IllegalArgumentException; the count of 4 below shows it wrote
        // nothing.
        assertThatThrownBy(() -> consumerDemoBiz.addDemoVO(null)).isInstanceOf(IllegalArgumentException.class);

        DemoVO added = consumerDemoBiz.addDemoVO(vo("a", "r"));
        // Rows now hold a r, b r, c s and d t.
        List<DemoVO> batch = consumerDemoBiz.batchAddDemoVO(Arrays.asList(vo("b", "r"), vo("c", "s"), vo("d", "t")));
        added.setDemoRemark("s");
        // a's remark changes from r to s, so the probe for s later matches a and c.
        assertThat(consumerDemoBiz.updateDemoVO(added).getDemoRemark()).isEqualTo("s");
        added.setDemoRemark("t");
        // prepareUpdate returns the stored s, not the t just set locally.
        assertThat(consumerDemoBiz.prepareUpdateDemoVO(added).getDemoRemark()).isEqualTo("s");
        // prepareAdd assigns no id, and the count of 4 shows it saved nothing.
        assertThat(consumerDemoBiz.prepareAddDemoVO(vo("p", "s")).getId()).isNull();
        assertThat(demoRepos.count()).isEqualTo(4);

        assertThat(consumerDemoBiz.findDemoVO(vo(null, "s"))).extracting(DemoVO::getDemoName).containsExactlyInAnyOrder("a", "c");
        assertThat(consumerDemoBiz.findById(added.getId()).getDemoName()).isEqualTo("a");
        List<String> ids = batch.stream().map(DemoVO::getId).collect(Collectors.toList());
        assertThat(consumerDemoBiz.findByIds(ids)).hasSize(3);
        PageQueryRequest request = new PageQueryRequest();
        // With no entity set, the page holds all 4 rows, each converted to DemoVO.
        ResultPage<DemoVO> page = consumerDemoBiz.findDemoVOPage(request);
        assertThat(page.getContent()).hasSize(4).allSatisfy(v -> assertThat(v).isInstanceOf(DemoVO.class));
        assertThat(page.getTotalElements()).isEqualTo(4);

        // deleteDemoVO deletes every row that matches the probe
        assertThat(consumerDemoBiz.deleteDemoVO(vo(null, "s"))).isEqualTo(2);
        // After the probe removed a and c, ids.get(0) is b, which leaves only d.
        assertThat(consumerDemoBiz.deleteById(ids.get(0))).isEqualTo(1);
        assertThat(consumerDemoBiz.deleteByIds(Collections.singletonList("missing"))).isZero();
        // subList(2, 3) is d, the last row, so the table ends empty.
        assertThat(consumerDemoBiz.batchDeleteDemoVO(batch.subList(2, 3))).isEqualTo(1);
        assertThat(demoRepos.count()).isZero();
    }
}
