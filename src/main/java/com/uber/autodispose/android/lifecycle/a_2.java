package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import d2.n_2;

import h2.d_2;

import h5.h_2;

/**
 * Scope provider bound to the events of an Android {@link Lifecycle}.
 */
public final class a_2 implements d_2<Lifecycle.Event> {

	/** Default mapping from a start event to the event that ends its scope. */
	public static final h2.a_2<Lifecycle.Event> c = a_2::k;

	public final h2.a_2<Lifecycle.Event> a_5;
	
	public final LifecycleEventsObservable b;

	/**
	 * @param lifecycle the lifecycle whose events are observed.
	 * @param correspondingEvents maps a start event to the event that ends the scope.
	 */
	public a_2(
			Lifecycle lifecycle,
			h2.a_2<Lifecycle.Event> correspondingEvents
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
										   h2.a_2<Lifecycle.Event> correspondingEvents) {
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
	public static Lifecycle.Event k(Lifecycle.Event e) throws n_2 {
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
				throw new h2.b_2("Lifecycle has ended! Last event was " + e);
		}
	}
	
	@Override
	public h2.a_2<Lifecycle.Event> b() {
		return a_5;
	}
	
	@Override
	public h_2<Lifecycle.Event> c() {
		return b;
	}
	
	@Override
	public h5.d_2 d() {
		return h2.h_2.e(this);
	}

	@Override
	public Lifecycle.Event a() {
		b.L();
		return b.M();
	}

	/** Maps every event to one fixed end event. */
	public static class b_2 implements h2.a_2<Lifecycle.Event> {

		public final Lifecycle.Event a;

		public b_2(Lifecycle.Event event) {
			a = event;
		}

		@Override
		public Lifecycle.Event apply(Lifecycle.Event ignored) throws n_2 {
			return a;
		}
	}
}
