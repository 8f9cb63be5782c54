/*
 * Launches MenuActivity from the launcher intent, runs the main looper ten seconds and prints the
 * shown scene as an indented tree. The only checks are that the launcher names MenuActivity and
 * that n().c() is not null.
 */
package com.rennolix.hiddenobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.anddev.andengine.d.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as the launcher does and prints the scene it shows (the README's start).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherStartsMenuActivityWithAScene() {
		final Application app = RuntimeEnvironment.getApplication();
		final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());
		final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertNotNull(menu.n().c());
		System.out.println("Scene shown after 10 s:");
		print(menu.n().c(), "  ");
	}

	private static void print(final c_2 entity, final String indent) {
		// Each line gives the class name, f() and g(), then b() by c(), marked hidden when b_() is
		// false.
		System.out.println(indent + entity.getClass().getSimpleName() + " at " + entity.f() + "," + entity.g() + " size "
				+ entity.b() + "x" + entity.c() + (entity.b_() ? "" : " (hidden)"));
		// Entries a(0) to a(m() - 1) print two spaces deeper, and when v() holds, w() prints under
		// a child scene label.
		for (int i = 0; i < entity.m(); i++)
			print(entity.a(i), indent + "  ");
		if (entity instanceof org.anddev.andengine.d.d.b_2 && ((org.anddev.andengine.d.d.b_2) entity).v())
			print(((org.anddev.andengine.d.d.b_2) entity).w(), indent + "  child scene: ");
	}
}
