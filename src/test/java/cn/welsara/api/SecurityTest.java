package cn.welsara.api;

import static org.junit.Assert.*;

import cn.welsara.api.data.impl.DataSpecificationImpl;
import cn.welsara.api.permission.entity.PermUser;
import org.junit.Test;

/**
 * 数据库操作规范和虎颜权限系统的测试
 */
public class SecurityTest {

    private final DataSpecificationImpl data = new DataSpecificationImpl();

    @Test
    public void dataMergesListsAndDeletes() {
        data.mergeEntity(new PermUser("d1"));
        assertTrue(data.mergeEntityStatus(new PermUser("d2")));
        assertEquals(2, data.selectListEntity(PermUser.class, "from PermUser where id in (?1, ?2)", "d1", "d2").size());
        assertTrue(data.deleteEntity("delete from PermUser where id = ?1", "d2"));
        assertFalse(data.deleteEntity("delete from PermUser where id = ?1", "d2"));
        assertFalse(data.mergeEntityStatus("no entity"));
    }

}
