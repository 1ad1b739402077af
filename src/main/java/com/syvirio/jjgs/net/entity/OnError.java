/*
 * Lets an RxJava error callback receive an ErrorInfo built from the Throwable.
 */
package com.syvirio.jjgs.net.entity;

import io.reactivex.functions.Consumer;

public interface OnError extends Consumer<Throwable> {

	@Override
	default void accept(Throwable throwable) throws Exception {
		onError(new ErrorInfo(throwable));
	}

	void onError(ErrorInfo error) throws Exception;
}
