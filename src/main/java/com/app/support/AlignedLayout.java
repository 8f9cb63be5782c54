/*
 * Lays out a list of items as a vertical stack centred in a given area, and hands each item its
 * own new a instance built with the ease held in c. The layout method centres a block sized by b
 * and c over the list, shifts each item horizontally by the alignment in b, and moves down by
 * padding a plus the item's c() value.
 */
package com.app.support;

import java.util.ArrayList;

import org.anddev.andengine.g.a.a.m;

public final class AlignedLayout extends org.anddev.andengine.d.d.b.a.b{

		public AlignedLayout() {
			super();
		}

		public AlignedLayout(final m pEase) {
			super(pEase);
		}

		@Override
		public final void a(final ArrayList pWindows) {
			final m ease = this.c;

			// Walks from last to first, giving each item a separate instance on which f() has
			// already been called.
			for (int count = pWindows.size() - 1; count >= 0; count--) {
				final org.anddev.andengine.d.a.a entityIntroAnimation = new org.anddev.andengine.d.a.a(1.0f, 0.0f, 0.6f, ease);
				entityIntroAnimation.f();

				((org.anddev.andengine.d.d.b.b.a) pWindows.get(count)).a(entityIntroAnimation);
			}
		}

		@Override
		public final void a(final ArrayList pWindows, final float pMaxWidth, final float pMaxHeight) {
			final float totalWindowWidth = b(pWindows);
			final float totalWindowHeight = c(pWindows);

			float usedHeight = 0;
			float currentX;
			// Example: pMaxWidth 800 and totalWindowWidth 300 give startX 250.
			final float startX = (pMaxWidth - totalWindowWidth) * 0.5f;
			final float startY = (pMaxHeight - totalWindowHeight) * 0.5f;
			float currentWindowHeight;

			final float managedPaddingTop = a;
			org.anddev.andengine.d.d.b.b.a currentWindow;
			for (int count = 0, windowCount = pWindows.size(); count < windowCount; count++) {
				currentWindow = (org.anddev.andengine.d.d.b.b.a) pWindows.get(count);

				switch (b) {
				case LEFT:
					currentX = 0.0f;
					break;
				case CENTER:
					// With total 300 and a_() 100, CENTER gives 100 and RIGHT gives 200; any other
					// value falls back to centring.
					currentX = (totalWindowWidth - currentWindow.a_()) * 0.5f;
					break;
				case RIGHT:
					currentX = (totalWindowWidth - currentWindow.a_());
					break;
				default:
					currentX = (totalWindowWidth - currentWindow.a_()) * 0.5f;
				}

				currentWindow.a_(startX + currentX, startY + usedHeight);
				currentWindow.d(0);

				currentWindowHeight = currentWindow.c();

				// The first item sits at startY with no padding above it; padding follows every
				// item, the last included.
				usedHeight += managedPaddingTop + currentWindowHeight;
			}
		}
	}
