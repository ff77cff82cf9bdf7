/*
 * Lazily creates and caches a DataHelper and an ORMLite Dao for the entity class each subclass
 * supplies through the two abstract hooks.
 */
package com.sellevan.db;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;

/**
 * Base Dao Object; opens the database and the entity's Dao lazily on first use.
 *
 */
public abstract class AbstractDao{

	private Dao dao;
    protected Context context;
	protected DataHelper dataHelper;

	public AbstractDao(Context context) {
		this.context = context;
	}

	/**
	 * The context is used only while the helper is still null; later calls reuse the cached helper
	 * and Dao.
	 */
	protected Dao getDao(Context context){
		isOpenDatabase(context);
		return this.dao;
	}

	protected void isOpenDatabase(Context context){

		if (this.dataHelper == null) {
			this.dataHelper = getDataHelper(context);
		}
		if(this.dao == null){
			try{
				this.dao = this.dataHelper.getDao(getEntityClass());
			}catch(Exception ex){
				Log.e("AbstractDao", "DataHelper getDao", ex);
				// Dao stays null after a failure, so the next call retries getDao.
				throw new RuntimeException("open database, getDao exception" + ex);
			}
		}
	}

    protected abstract DataHelper getDataHelper(Context context);

    protected abstract Class getEntityClass();

}
