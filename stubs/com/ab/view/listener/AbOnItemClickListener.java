/*
 * Stand-in for the andbase UI library's banner page click callback, which no registry serves.
 */
package com.ab.view.listener;

public interface AbOnItemClickListener {
	void onClick(int position);
}
