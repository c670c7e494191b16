package cn.welsara.api.permission.api;

import cn.welsara.api.permission.abnormal.NotExistHuYanPermissionException;

/**
 * 虎颜权限系统
 * <p>
 * 注意：这玩意会自动创建权限的，也就是说，开启后，其他权限不能用，这也是虎颜权限系统，统一管理权限
 * <p>
 * 一切可行权限都由虎颜自动创建，所有权限建议虎颜权限提前配置后在使用
 **/
public interface HuYanPermissionService {

    /**
     * 是否有这个权限
     *
     * @param user       用户标签：基本上都是以用户qq好开始
     * @param permission 权限标签：JavaAPI用权限树定义
     * @return 用户是否拥有指定权限
     */
    boolean isPermissions(String user,String permission) throws NotExistHuYanPermissionException;

    /**
     * 添加权限
     * @param user 用户标签：基本上都是以用户qq好开始
     * @param permission 权限标签：JavaAPI用权限树定义
     * @return 用户拥有权限返回true，用户不拥有权限返回false
     */
    boolean addPermissions(String user,String permission) throws NotExistHuYanPermissionException;

    /**
     * 删除权限
     * @param user 用户标签：基本上都是以用户qq好开始
     * @param permission 权限标签：JavaAPI用权限树定义
     * @return 用户撤销权限返回true，用户未拥有权限返回false
     */
    boolean delPermissions(String user,String permission) throws NotExistHuYanPermissionException;

    /**
     * 清空所有权限
     * <p>
     * ----基本用不上，除非你在风控
     * @param user 用户标签：基本上都是以用户qq好开始
     * @return 用户操作成功返回true，用户未操作成功返回false
     */
    boolean cleanPermissions(String user);


    /**
     * 删除用户
     * <p>
     * ----基本用不上，除非你在风控
     * @param user 用户标签：基本上都是以用户qq好开始
     * @return 用户操作成功返回true，用户未操作成功返回false
     */
    boolean cleanPermUser(String user);

}
