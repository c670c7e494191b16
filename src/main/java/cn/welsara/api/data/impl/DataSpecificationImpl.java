/*
 * Runs Hibernate reads and writes, each in its own session and transaction opened by one
 * SessionFactory per instance. Query methods bind the varargs to positional parameters ?1, ?2 and
 * so on. The status methods turn persistence or argument errors into false.
 */
package cn.welsara.api.data.impl;

import java.util.List;

import cn.welsara.api.data.api.DataSpecification;
import jakarta.persistence.PersistenceException;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.query.CommonQueryContract;

/**
 * 数据库操作规范的Hibernate实现
 */
public class DataSpecificationImpl implements DataSpecification {

    /**
     * configure() with no arguments reads hibernate.cfg.xml from the classpath, so each new
     * instance builds a separate factory.
     */
    private final SessionFactory factory = new Configuration().configure().buildSessionFactory();

    @Override
    public <T> T selectResultEntity(Class<T> cla, String hql, Object... obj) {
        // uniqueResult gives null when no row matches and throws when more than one does.
        return factory.fromTransaction(s -> bind(s.createSelectionQuery(hql, cla), obj).uniqueResult());
    }

    @Override
    public <T> List<T> selectListEntity(Class<T> cla, String hql, Object... obj) {
        return factory.fromTransaction(s -> bind(s.createSelectionQuery(hql, cla), obj).list());
    }

    @Override
    public <T> T mergeEntity(T obj) {
        return factory.fromTransaction(s -> s.merge(obj));
    }

    @Override
    public boolean mergeEntityStatus(Object obj) {
        return status(() -> mergeEntity(obj));
    }

    @Override
    public boolean deleteEntity(Object obj) {
        // Merging first makes a detached instance managed, which remove requires.
        return status(() -> factory.inTransaction(s -> s.remove(s.merge(obj))));
    }

    @Override
    public boolean deleteEntity(String hql, Object... obj) {
        // True only when at least one row was affected, so deleting an absent id returns false.
        return factory.fromTransaction(s -> bind(s.createMutationQuery(hql), obj).executeUpdate()) > 0;
    }

    /**
     * Parameters are 1-based: obj[0] binds ?1, and an empty array binds nothing.
     */
    private static <Q extends CommonQueryContract> Q bind(Q query, Object[] obj) {
        for (int i = 0; i < obj.length; i++) {
            query.setParameter(i + 1, obj[i]);
        }
        return query;
    }

    /**
     * Only PersistenceException and IllegalArgumentException become false; any other exception
     * propagates.
     */
    private static boolean status(Runnable job) {
        try {
            job.run();
            return true;
        } catch (PersistenceException | IllegalArgumentException e) {
            return false;
        }
    }
}
