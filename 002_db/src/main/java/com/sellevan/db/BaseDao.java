/*
 * Generic OrmLite-backed data access: a subclass fixes the entity and id types, and the
 * constructor resolves the entity class, throws IllegalArgumentException if it cannot, and then
 * opens the database. Each operation then forwards to the OrmLite Dao returned by getDao(context).
 */
package com.sellevan.db;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 基础BaseDao {@link AbstractDao}
 * <p/>
 * <ps> 1 必须是有泛型参数去调用 且泛型类型是必须的操作的Model 根据主键id去执行逻辑</ps>
 * <p/>
 * <ps> 如：public class SmsDao  extends BaseDao<SmsModel,Integer> </ps>
 */
@SuppressWarnings("unchecked")
public abstract class BaseDao<T, ID> extends AbstractDao implements Dao<T> {

    /**
     * Entity class resolved once in the constructor and returned by getEntityClass; it is non-null
     * whenever construction succeeds.
     */
    protected Class<T> clazz;

    public BaseDao(Context context) {
        super(context);
        if (!ClassUtil.isCheckClassEntityAndId(this)) {
            throw new IllegalArgumentException("BaseDao is Parameterize 必须有Model Class 和主键ID");
        }
        try {
            // Type argument index 0 is read as the entity class; any failure is rethrown as
            // IllegalArgumentException carrying the cause's message.
            clazz = (Class<T>) ClassUtil.getClass(this, 0);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("BaseDao is Parameterize Type Entity Class is "
                    + e.getLocalizedMessage());
        }
        Log.e("BaseDao", "DataHelper getDao Entity Class = " + clazz);
        if (clazz == null) {
            throw new IllegalArgumentException("BaseDao is Parameterize 必须有Model Class 和主键ID");
        }
        isOpenDatabase(context);
    }

    @Override
    protected Class getEntityClass() {
        return clazz;
    }

    /**
     * Covariant override that narrows the return to OrmLite's Dao<T, ID>, so the methods below
     * work with typed entities and ids.
     */
    @Override
    protected com.j256.ormlite.dao.Dao<T, ID> getDao(Context context) {
        return super.getDao(context);
    }

    /**
     * 创建
     *
     * @param t
     * @return
     * @throws Exception
     */
    public int create(final T t) throws Exception {
        return getDao(context).create(t);
    }

    /**
     * 批量创建
     *
     * @param listEnt
     * @return
     * @throws Exception
     */
    public int create(final List<T> listEnt) throws Exception {
        return getDao(context).create(listEnt);
    }

    /**
     * 保存
     */
    @Override
    public void save(final T t) throws Exception {
        // createOrUpdate inserts when no row has the entity's id and otherwise updates that row,
        // unlike create, which only inserts.
        getDao(context).createOrUpdate(t);
    }

    /**
     * 批量保存
     */
    @Override
    public void save(final List<T> entityList) throws Exception {
        // callBatchTasks runs the whole loop as one OrmLite batch; the Callable's null result is
        // discarded, and an exception from any entity propagates to the caller.
        getDao(context).callBatchTasks(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                for (T t : entityList) {
                    getDao(context).createOrUpdate(t);
                }
                return null;
            }

        });
    }

    /**
     * 修改
     */
    @Override
    public int update(T t) throws Exception {
        return getDao(context).update(t);
    }

    /**
     * 根据主键id 删除
     */
    @Override
    public int deleteById(Object id) throws Exception {
        return getDao(context).deleteById((ID) id);
    }

    /**
     * 删除
     */
    @Override
    public int delete(T t) throws Exception {
        return getDao(context).delete(t);
    }

    @Override
    public int deleteAll() throws Exception {
        // A delete builder with no where clause removes every row of the table and returns how
        // many were deleted.
        return getDao(context).deleteBuilder().delete();
    }

    /**
     * 根据ID 查找
     */
    @Override
    public T findById(Object id) throws Exception {
        return getDao(context).queryForId((ID) id);
    }

    /**
     * 列出全部
     *
     * @return
     */
    @Override
    public List<T> findAll() throws Exception {
        return getDao(context).queryBuilder().query();
    }

}
