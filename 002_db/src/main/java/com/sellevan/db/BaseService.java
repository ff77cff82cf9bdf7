/*
 * Service base that forwards each Service operation unchanged to the Dao a subclass supplies,
 * passing the context stored at construction. It adds no logic of its own, so exceptions and
 * returned counts come straight from that Dao.
 */
package com.sellevan.db;

import android.content.Context;

import java.util.List;

/**
 * 通过 Dao 执行操作的基础服务类
 *
 * @param <T>
 */
public abstract class BaseService<T> implements Service<T> {

    protected Context context;

    public BaseService(Context context) {
        this.context = context;
    }

    /**
     * Called again by every method below with the stored context; the subclass decides whether it
     * returns a shared Dao or a new one.
     */
    protected abstract Dao<T> getDao(Context context);

    @Override
    public void save(T t) throws Exception {
        getDao(context).save(t);
    }

    @Override
    public void save(List<T> listEntity) throws Exception {
        getDao(context).save(listEntity);
    }

    @Override
    public int update(T t) throws Exception {
        return getDao(context).update(t);
    }

    @Override
    public int deleteById(Object id) throws Exception {
        return getDao(context).deleteById(id);
    }


    @Override
    public int delete(T t) throws Exception {
        return getDao(context).delete(t);
    }

    @Override
    public int deleteAll() throws Exception {
        return getDao(context).deleteAll();
    }

    @Override
    public T findById(Object id) throws Exception {
        return getDao(context).findById(id);
    }

    @Override
    public List<T> findAll() throws Exception {
        return getDao(context).findAll();
    }

}
