/*
 * Service-layer contract mirroring the Dao operations for one entity type; BaseService implements
 * each by delegating to a Dao.
 */
package com.sellevan.db;

import java.util.List;

public interface Service<T> {
	public void save(T entity) throws Exception;
	public void save(List<T> listEntity) throws Exception;
	public void update(T entity) throws Exception;
	public void delete(T entity) throws Exception;
	public void deleteAll() throws Exception;
	public List<T> findAll() throws Exception;
}
