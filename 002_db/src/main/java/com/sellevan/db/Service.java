/*
 * Business-level contract that mirrors Dao: save, update, delete and find entities of type T,
 * where each call may throw any Exception.
 */
package com.sellevan.db;

import java.util.List;

/**
 * 抽象业务服务类
 * <p/>
 *
 */
public interface Service<T> {

    /**
     * 保存
     */
    public void save(T t) throws Exception;

    /**
     * List form of save(T), for saving many entities in one call.
     */
    public void save(List<T> listEntity) throws Exception;

    /**
     * 修改
     */
    public int update(T t) throws Exception;


    /**
     * 删除
     */
    public int deleteById(Object id) throws Exception;


    /**
     * 删除
     */
    public int delete(T t) throws Exception;

    public int deleteAll() throws Exception;

    /**查询*/
    public T findById(Object id) throws Exception;

    /**查询所有*/
    public List<T> findAll() throws Exception;

}
