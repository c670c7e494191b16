/*
 * Grants, checks, revokes and clears permissions for users, storing each user as a PermUser
 * through DataSpecification. Only permission names given to the constructor are accepted. A lookup
 * by permission loads the user, or builds a new unsaved one when none exists. Changes are then
 * written with a merge.
 */
package cn.welsara.api.permission.impl;

import java.util.List;

import cn.welsara.api.data.api.DataSpecification;
import cn.welsara.api.permission.abnormal.NotExistHuYanPermissionException;
import cn.welsara.api.permission.api.HuYanPermissionService;
import cn.welsara.api.permission.entity.PermUser;

/**
 * 虎颜权限系统的实现
 */
public class HuYanPermissionServiceImpl implements HuYanPermissionService {

    private final DataSpecification data;
    /**
     * Allowed permission names, fixed and unmodifiable after construction.
     */
    private final List<String> permissions;

    public HuYanPermissionServiceImpl(DataSpecification data, String... permissions) {
        this.data = data;
        this.permissions = List.of(permissions);
    }

    @Override
    public boolean isPermissions(String user, String permission) {
        // An unknown user gets an empty new PermUser, so this returns false rather than null or an
        // exception.
        return find(user, permission).getPermissions().contains(permission);
    }

    @Override
    public boolean addPermissions(String user, String permission) {
        PermUser perm = find(user, permission);
        perm.getPermissions().add(permission);
        // The first grant inserts the user through merge; granting a permission already held still
        // merges and returns the merge status.
        return data.mergeEntityStatus(perm);
    }

    @Override
    public boolean delPermissions(String user, String permission) {
        PermUser perm = find(user, permission);
        // Short-circuit: when the permission was not held, nothing is written and the result is
        // false.
        return perm.getPermissions().remove(permission) && data.mergeEntityStatus(perm);
    }

    @Override
    public boolean cleanPermissions(String user) {
        // This overload skips the allowed-name check and returns null for an unknown user.
        PermUser perm = find(user);
        if (perm == null) {
            return false;
        }
        perm.getPermissions().clear();
        return data.mergeEntityStatus(perm);
    }

    @Override
    public boolean cleanPermUser(String user) {
        PermUser perm = find(user);
        return perm != null && data.deleteEntity(perm);
    }

    private PermUser find(String user, String permission) {
        if (!permissions.contains(permission)) {
            // Thrown before any database access for a name outside the allowed list.
            throw new NotExistHuYanPermissionException();
        }
        PermUser perm = find(user);
        return perm == null ? new PermUser(user) : perm;
    }

    private PermUser find(String user) {
        return data.selectResultEntity(PermUser.class, "from PermUser where id = ?1", user);
    }
}
