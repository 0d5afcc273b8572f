/*
 * Drives the demo REST endpoints through MockMvc against the full Spring context and the real
 * database, then checks both the JSON body and the repository. Each test starts from an empty
 * table, so counts such as 2 or 3 refer only to rows that test made. Rows are seeded directly
 * through DemoRepos with save, bypassing the controller, while JSON bodies go through postJson.
 * One case calls DemoBiz directly to read the exact validation error entries.
 */
package com.ralbero.sample.program.jpa;

import com.ralbero.sample.program.jpa.biz.DemoBiz;
import com.ralbero.sample.program.jpa.domain.Demo;
import com.ralbero.sample.program.jpa.repository.DemoRepos;
import com.ralbero.sample.program.jpa.request.DemoReq;
import com.ralbero.sample.program.jpa.vo.DemoVO;
import com.ralbero.starter.exception.biz.ArgumentNotValidException;

import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The REST jobs of DemoController, through the real biz, service, repository and database.
 */
@SpringBootTest
@AutoConfigureMockMvc
class DemoControllerTest {

    /**
     * Paths are appended directly, so the trailing slash is needed: "add" becomes
     * /activity/demo/add.
     */
    private static final String URL = "/activity/demo/";

    @Autowired
    MockMvc mockMvc;

    @Autowired
    DemoRepos demoRepos;

    @Autowired
    DemoBiz demoBiz;

    @BeforeEach
    void clean() {
        // Tests share one database, so every row is deleted first to keep row counts independent
        // of test order.
        demoRepos.deleteAll();
    }

    /**
     * findById and deleteById send the id as a request parameter instead of a JSON body, so they
     * call mockMvc directly.
     */
    private ResultActions postJson(String path, String json) throws Exception {
        return mockMvc.perform(post(URL + path).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * The id is left null so the uuid2 generator assigns one, and the returned entity carries it.
     * deleteFlag may be null, true or false.
     */
    private Demo save(String demoName, String demoRemark, Boolean deleteFlag) {
        Demo demo = new Demo();
        demo.setDemoName(demoName);
        demo.setDemoRemark(demoRemark);
        demo.setDeleteFlag(deleteFlag);
        return demoRepos.save(demo);
    }

    @Test
    void addAndSimpleAddSaveAndRejectAnEmptyName() throws Exception {
        postJson("add", "{\"demoName\":\"a\"}").andExpect(status().isOk())
            .andExpect(jsonPath("$.data.demoVO.id", notNullValue()));
        postJson("simpleAdd", "{\"demoName\":\"b\"}").andExpect(status().isOk())
            .andExpect(jsonPath("$.data.demoVO.demoName").value("b"));
        postJson("add", "{\"demoName\":\"\"}").andExpect(status().isBadRequest());
        postJson("simpleAdd", "{\"demoRemark\":\"no name\"}").andExpect(status().isBadRequest());
        // Only the first two posts were valid, so exactly 2 rows exist; the blank name and the
        // missing name each saved nothing.
        assertThat(demoRepos.count()).isEqualTo(2);
    }

    @Test
    void complexAddSavesOneAndTheListAndValidatesFirst() throws Exception {
        // One demoVO plus a two-element list yields 3 rows. memberId comes back as an empty
        // string, not null.
        postJson("complexAdd", "{\"demoVO\":{\"demoName\":\"one\"},\"demoVOList\":[{\"demoName\":\"x\"},{\"demoName\":\"y\"}]}")
            .andExpect(status().isOk())
            .andExpect(jsonPath("$.data.demoVO.id", notNullValue()))
            .andExpect(jsonPath("$.data.demoVOList[1].id", notNullValue()))
            .andExpect(jsonPath("$.data.memberId").value(""));
        assertThat(demoRepos.count()).isEqualTo(3);
        // An empty demoVOList is rejected as a bad request.
        postJson("complexAdd", "{\"demoVO\":{\"demoName\":\"one\"},\"demoVOList\":[]}").andExpect(status().isBadRequest());

        DemoVO valid = new DemoVO();
        valid.setDemoName("valid");
        // The single list element has no name, so validation fails at demoVOList[0].demoName even
        // though demoVO itself is valid.
        DemoReq invalid = new DemoReq(valid, Collections.singletonList(new DemoVO()));
        assertThatThrownBy(() -> demoBiz.complexAddDemo(invalid))
            .isInstanceOfSatisfying(ArgumentNotValidException.class,
                e -> assertThat(e.getErrors()).singleElement().asString().startsWith("demoVOList[0].demoName"));
        // Still 3: neither rejected call stored its valid demoVO, which shows validation runs
        // before any write.
        assertThat(demoRepos.count()).isEqualTo(3);
    }

    @Test
    void updateChangesTheRowAndAddsNone() throws Exception {
        Demo demo = save("old", "r", null);
        // The body omits demoRemark, and the assertion below expects the stored "r" to become
        // null. The update therefore copies every field from the body, not just the ones sent.
        postJson("update", "{\"id\":\"" + demo.getId() + "\",\"demoName\":\"new\"}").andExpect(status().isOk());
        // singleElement proves the existing row changed and no second row was inserted.
        assertThat(demoRepos.findAll()).singleElement().satisfies(row -> {
            assertThat(row.getDemoName()).isEqualTo("new");
            assertThat(row.getDemoRemark()).isNull();
        });
    }

    @Test
    void findMatchesOnlyTheNonEmptyFields() throws Exception {
        // Seeds three rows: two with remark "r" (deleteFlag false and null) and one with remark
        // "other".
        save("a", "r", false);
        save("b", "r", null);
        save("c", "other", null);
        // empty strings and a missing field add no condition
        postJson("find", "{\"demoVO\":{\"demoRemark\":\"r\",\"demoName\":\"\",\"id\":\"\"}}")
            .andExpect(jsonPath("$.data.demoVOList", hasSize(2)));
        // With every field missing, the probe has no condition, so all 3 seeded rows return,
        // including the "other" one.
        postJson("find", "{\"demoVO\":{}}").andExpect(jsonPath("$.data.demoVOList", hasSize(3)));
        // false is a value, not an empty field
        postJson("find", "{\"demoVO\":{\"deleteFlag\":false}}")
            .andExpect(jsonPath("$.data.demoVOList", hasSize(1)))
            .andExpect(jsonPath("$.data.demoVOList[0].demoName").value("a"));
    }

    @Test
    void findByIdAndDeleteById() throws Exception {
        String id = save("a", null, null).getId();
        // An unknown id yields a null demoVO in the body.
        mockMvc.perform(post(URL + "findById").param("id", id)).andExpect(jsonPath("$.data.demoVO.demoName").value("a"));
        mockMvc.perform(post(URL + "findById").param("id", "unknown")).andExpect(jsonPath("$.data.demoVO", nullValue()));

        // The outcome is read from the body's code field, not from the HTTP status.
        mockMvc.perform(post(URL + "deleteById").param("id", id)).andExpect(jsonPath("$.code").value("200"));
        assertThat(demoRepos.count()).isZero();
        // The row is already gone, so a second delete of the same id is reported as a failure in
        // the body.
        mockMvc.perform(post(URL + "deleteById").param("id", id))
            .andExpect(jsonPath("$.code").value("500"))
            .andExpect(jsonPath("$.message").value("删除失败"));
    }

    @Test
    void pagesKeepTheirFiguresAndTheEntityFilter() throws Exception {
        // Seeds five rows: n0 to n2 with remark "r", and n3 and n4 with "s".
        for (int i = 0; i < 5; i++) {
            save("n" + i, i < 3 ? "r" : "s", null);
        }
        // Page numbers start at 0, so page 1 of size 2 is the second page. Five rows in pages of 2
        // gives ceil(5/2) = 3 pages.
        postJson("findByPage", "{\"pageNumber\":1,\"pageSize\":2}")
            .andExpect(jsonPath("$.data.content", hasSize(2)))
            .andExpect(jsonPath("$.data.pageNumber").value(1))
            .andExpect(jsonPath("$.data.pageSize").value(2))
            .andExpect(jsonPath("$.data.totalElements").value(5))
            .andExpect(jsonPath("$.data.totalPages").value(3));
        // The @class key tells Jackson which type to build for the untyped entity field. Only n3
        // and n4 match "s", so one page holds both.
        postJson("findByPageVO", "{\"pageNumber\":0,\"pageSize\":2,\"entity\":"
            + "{\"@class\":\"com.ralbero.sample.program.jpa.dto.DemoDTO\",\"demoRemark\":\"s\"}}")
            .andExpect(jsonPath("$.data.content", hasSize(2)))
            .andExpect(jsonPath("$.data.content[0].demoRemark").value("s"))
            .andExpect(jsonPath("$.data.totalElements").value(2))
            .andExpect(jsonPath("$.data.totalPages").value(1));
    }
}
