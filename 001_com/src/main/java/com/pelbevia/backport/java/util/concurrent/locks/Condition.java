/*
 * Declares waiting and signalling on a lock condition. Waits can be bounded by a TimeUnit duration
 * or an absolute Date, and one wait declares no InterruptedException.
 */
package com.pelbevia.backport.java.util.concurrent.locks;

import com.pelbevia.backport.java.util.concurrent.TimeUnit;

import java.util.Date;

public interface Condition {

	void await() throws InterruptedException;

	void awaitUninterruptibly();

	boolean await(long time, TimeUnit unit) throws InterruptedException;

	boolean awaitUntil(Date deadline) throws InterruptedException;

	void signal();

	void signalAll();
}
