/*
 * Exercises DataSpecificationImpl and HuYanPermissionServiceImpl against the configured database,
 * using fixed ids in each test.
 */
package cn.welsara.api;

import static org.junit.Assert.*;

import cn.welsara.api.data.impl.DataSpecificationImpl;
import cn.welsara.api.permission.abnormal.NotExistHuYanPermissionException;
import cn.welsara.api.permission.api.HuYanPermissionService;
import cn.welsara.api.permission.entity.PermUser;
import cn.welsara.api.permission.impl.HuYanPermissionServiceImpl;
import org.junit.Test;

/**
 * 数据库操作规范和虎颜权限系统的测试
 */
public class SecurityTest {

    /**
     * JUnit 4 creates a test instance per method, so each test builds its own SessionFactory.
     */
    private final DataSpecificationImpl data = new DataSpecificationImpl();

    @Test
    public void dataMergesListsAndDeletes() {
        data.mergeEntity(new PermUser("d1"));
        assertTrue(data.mergeEntityStatus(new PermUser("d2")));
        assertEquals(2, data.selectListEntity(PermUser.class, "from PermUser where id in (?1, ?2)", "d1", "d2").size());
        assertTrue(data.deleteEntity("delete from PermUser where id = ?1", "d2"));
        // The row is already gone, so zero rows are affected and the result is false.
        assertFalse(data.deleteEntity("delete from PermUser where id = ?1", "d2"));
        // A String is not a mapped entity, so merge fails and status reports false.
        assertFalse(data.mergeEntityStatus("no entity"));
    }

    @Test(expected = NotExistHuYanPermissionException.class)
    public void permissionsGrantCheckRevokeClearDeleteAndRefuseUnknown() {
        HuYanPermissionService service = new HuYanPermissionServiceImpl(data, "p.a", "p.b");
        assertTrue(service.addPermissions("t1", "p.a"));
        assertTrue(service.addPermissions("t1", "p.b"));
        assertTrue(service.isPermissions("t1", "p.a"));
        assertTrue(service.delPermissions("t1", "p.a"));
        // p.a was removed one line earlier, so remove returns false and nothing is merged.
        assertFalse(service.delPermissions("t1", "p.a"));
        assertTrue(service.cleanPermissions("t1"));
        // cleanPermissions emptied the set, so p.b is gone too.
        assertFalse(service.isPermissions("t1", "p.b"));
        assertTrue(service.cleanPermUser("t1"));
        // After the row is deleted, find returns null and this returns false.
        assertFalse(service.cleanPermissions("t1"));
        // p.c is not in the allowed list, so this throws the exception the test expects.
        service.addPermissions("t1", "p.c");
    }
}
