package com.sellevan.db;

import java.util.List;

/**
 * 数据库核心接口
 * <p/>
 *
 * @param <T> 传入的泛型数据实体 字节码
 */

public interface Dao<T> {

    /**
     * 保存
     *
     * @param t
     * @throws Exception
     */
    public void save(T t) throws Exception;

    /**
     * 批量创建或更新
     *
     * @param listEnt
     */
    public void save(List<T> listEnt) throws Exception;

    /**
     * 修改
     */
    public int update(T t) throws Exception;


    /**
     * 根据id
     * 删除
     */
    public int deleteById(Object id) throws Exception;

    /**
     * 删除
     */
    public int delete(T t) throws Exception;


    /**
     * Removes every row of the entity's table and returns a row count.
     */
    public int deleteAll() throws Exception;

    /**
     * 根据id
     * 查询
     */
    public T findById(Object id) throws Exception;

    /**
     * 查询所有
     */
    public List<T> findAll() throws Exception;

}
