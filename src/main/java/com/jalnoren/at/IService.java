/*
 * Declares a single service call that maps an int argument to a string.
 */
package com.jalnoren.at;

public interface IService {
	public String callMethodInService(int x);
}
