/*
 * Persistent permission user: a string id plus the set of permission names it holds, stored as an
 * element collection.
 */
package cn.welsara.api.permission.entity;

import java.util.HashSet;
import java.util.Set;

import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;

/**
 * 虎颜权限用户：用户标签和它拥有的权限
 */
@Entity
public class PermUser {

    @Id
    private String id;

    /**
     * Eager loading keeps the set readable after the session closes, which happens at the end of
     * each transaction.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    private Set<String> permissions = new HashSet<>();

    /**
     * JPA needs a no-argument constructor to instantiate loaded rows.
     */
    protected PermUser() {
    }

    public PermUser(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
