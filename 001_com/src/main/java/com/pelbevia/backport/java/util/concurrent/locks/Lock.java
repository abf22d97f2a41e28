/*
 * Declares blocking, interruptible and trying lock acquisition, with an optional TimeUnit timeout,
 * plus release and creation of a Condition.
 */
package com.pelbevia.backport.java.util.concurrent.locks;

import com.pelbevia.backport.java.util.concurrent.TimeUnit;

public interface Lock {

	void lock();

	void lockInterruptibly() throws InterruptedException;

	boolean tryLock();

	boolean tryLock(long time, TimeUnit unit) throws InterruptedException;

	void unlock();

	Condition newCondition();
}
