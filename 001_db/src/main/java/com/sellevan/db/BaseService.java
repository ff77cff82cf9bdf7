/*
 * Generic service that forwards each save, update, delete and find call to the Dao its subclass
 * supplies, passing its exceptions through unchanged.
 */
package com.sellevan.db;

import android.content.Context;

import java.util.List;

public abstract class BaseService<T> implements Service<T> {

	protected Context context;
	/**
	 * Called again for every operation with the stored context, so the subclass decides whether
	 * each call returns a new or a shared Dao.
	 */
	protected abstract Dao<T> getDao(Context context);

	public BaseService(Context context) {
		this.context = context;
	}

	@Override
	public void save(T entity) throws Exception {
		getDao(context).save(entity);
	}

	@Override
	public void save(List<T> listEntity) throws Exception {
		getDao(context).save(listEntity);
	}

	@Override
	public void update(T entity) throws Exception {
		getDao(context).update(entity);
	}

	@Override
	public void delete(T entity) throws Exception {
		getDao(context).delete(entity);
	}

	@Override
	public void deleteAll() throws Exception {
		getDao(context).deleteAll();
	}

	@Override
	public List<T> findAll() throws Exception {
		return getDao(context).findAll();
	}

}
