package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.OutsideScopeException;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopes;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;

/**
 * Scope provider bound to the events of an Android {@link Lifecycle}.
 */
public final class a_2 implements LifecycleScopeProvider<Lifecycle.Event> {

	/** Default mapping from a start event to the event that ends its scope. */
	public static final CorrespondingEventsFunction<Lifecycle.Event> c = a_2::k;

	public final CorrespondingEventsFunction<Lifecycle.Event> a_5;
	
	public final LifecycleEventsObservable b;

	/**
	 * @param lifecycle the lifecycle whose events are observed.
	 * @param correspondingEvents maps a start event to the event that ends the scope.
	 */
	public a_2(
			Lifecycle lifecycle,
			CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents
	) {
		b = new LifecycleEventsObservable(lifecycle);
		this.a_5 = correspondingEvents;
	}

	public static a_2 f(Lifecycle lifecycle) {
		return h(lifecycle, c);
	}
	
	/**
	 * Binds the scope so that it always ends at the given event.
	 */
	public static a_2 g(Lifecycle lifecycle, Lifecycle.Event event) {
		return h(lifecycle, new b_2(event));
	}

	public static a_2 h(Lifecycle lifecycle,
										   CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents) {
		return new a_2(lifecycle, correspondingEvents);
	}

	public static a_2 i(LifecycleOwner owner) {
		return f(owner.getLifecycle());
	}

	public static a_2 j(LifecycleOwner owner, Lifecycle.Event event) {
		return g(owner.getLifecycle(), event);
	}

	/**
	 * Maps a start event to the event that ends its scope:
	 * <ul>
	 * <li>ON_CREATE → ON_DESTROY</li>
	 * <li>ON_START → ON_STOP</li>
	 * <li>ON_RESUME → ON_PAUSE</li>
	 * <li>ON_PAUSE → ON_STOP</li>
	 * </ul>
	 * Any other event means the lifecycle has ended and an exception is thrown.
	 */
	public static Lifecycle.Event k(Lifecycle.Event e) throws OutsideScopeException {
		switch (e) {
			case ON_CREATE:
				return Lifecycle.Event.ON_DESTROY;
			case ON_START:
				return Lifecycle.Event.ON_STOP;
			case ON_RESUME:
				return Lifecycle.Event.ON_PAUSE;
			case ON_PAUSE:
				return Lifecycle.Event.ON_STOP;
			default:
				throw new LifecycleEndedException("Lifecycle has ended! Last event was " + e);
		}
	}
	
	@Override
	public CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents() {
		return a_5;
	}
	
	@Override
	public Observable<Lifecycle.Event> lifecycle() {
		return b;
	}
	
	@Override
	public CompletableSource requestScope() {
		return LifecycleScopes.resolveScopeFromLifecycle(this);
	}

	@Override
	public Lifecycle.Event peekLifecycle() {
		b.backfillEvents();
		return b.getValue();
	}

	/** Maps every event to one fixed end event. */
	public static class b_2 implements CorrespondingEventsFunction<Lifecycle.Event> {

		public final Lifecycle.Event a;

		public b_2(Lifecycle.Event event) {
			a = event;
		}

		@Override
		public Lifecycle.Event apply(Lifecycle.Event ignored) throws OutsideScopeException {
			return a;
		}
	}
}
