package com.sellevan.db;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Generic dao over an ORMLite dao for one entity class; ID is not used by any method here.
 */
public abstract class BaseDao<T, ID> implements Dao<T> {
	protected DataHelper dataHelper;
	protected Context context;

	protected com.j256.ormlite.dao.Dao dao;

	protected abstract Class<T> getEntityClass();
	protected abstract DataHelper getDataHelper(Context context);

	public BaseDao(Context context) {
		this.context = context;
		isOpenDatabase(context);
	}

	@Override
	public void save(T entity) throws Exception {
		// Runs before every operation, so a dao that failed to load earlier is requested again.
		isOpenDatabase(context);
		dao.createOrUpdate(entity);
	}


	@Override
	public void save(final List<T> entitys) throws Exception {
		isOpenDatabase(context);
		// The whole list is saved as one ORMLite batch, each entity created or updated as in
		// save(T).
		dao.callBatchTasks(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				for (T entity : entitys) {
					dao.createOrUpdate(entity);
				}
				return null;
			}
		});
	}

	@Override
	public void update(T entity) throws Exception {
		isOpenDatabase(context);
		dao.update(entity);
	}

	@Override
	public void delete(T entity) throws Exception {
		isOpenDatabase(context);
		dao.delete(entity);
	}

	@Override
	public void deleteAll() throws Exception {
		isOpenDatabase(context);
		// A delete builder with no where clause removes every row of the table.
		dao.deleteBuilder().delete();
	}

	@Override
	public List<T> findAll() throws Exception {
		isOpenDatabase(context);
		return dao.queryBuilder().query();
	}

	// Lazily obtains the data helper and the ORMLite dao for the entity class
	protected void isOpenDatabase(Context context) {
		if(this.dataHelper == null) {
			this.dataHelper = this.getDataHelper(context);
		}

		if(this.dao == null) {
			try {
				this.dao = this.dataHelper.getDao(this.getEntityClass());
			} catch (Exception e) {
				// Failure is logged and thrown with its cause; dao stays null, so a later call asks
				// again.
				Log.e("BaseDao", "DataHelper getDao", e);
				throw new RuntimeException("open database, getDao exception", e);
			}
		}
	}

}
