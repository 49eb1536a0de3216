/*
 * Wraps a single DetailUser under the property name entity, which stays null until setEntity is
 * called.
 */
package com.elbetra.base.entity;

import java.io.Serializable;

public class DetailUserEntity implements Serializable{

	private DetailUser entity;

	public DetailUser getEntity() {
		return entity;
	}

	public void setEntity(DetailUser entity) {
		this.entity = entity;
	}
	
}
