package cn.welsara.api.data.api;

import java.util.List;

import org.intellij.lang.annotations.Language;

/**
 * 数据库操作规范
 */
public interface DataSpecification {

    /**
     * 获取单个实例
     * @param hql sql
     * @param obj value
     */
    <T>  T selectResultEntity(Class<T> cla, @Language("hql") String hql, Object... obj);

    /**
     * 获取对象集合
     * @param hql sql
     * @param obj value
     */
    <T> List<T> selectListEntity(Class<T> cla, @Language("hql") String hql, Object... obj);

    /**
     * 更新一个对象到数据库
     * @param obj obj
     */
    <T> T mergeEntity(T obj);

    /**
     * 更新一个对象到数据库
     * @param obj obj
     */
    boolean mergeEntityStatus(Object obj);

    /**
     * 删除一个对象从数据库
     * @param obj obj
     */
    boolean deleteEntity(Object obj);

    /**
     * 删除对象从数据库
     * @param hql sql
     * @param obj value
     */
    boolean deleteEntity(@Language("hql") String hql, Object... obj);

}
