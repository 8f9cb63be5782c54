package com.rennolix.hiddenobject;

/**
 * Hidden item with a duration; both strings are lower-cased twice, which is harmless.
 */
public final class WeightedHiddenItem extends HiddenItem {
	float duration;

	// //
	// constructor
	// //
	public WeightedHiddenItem( String key, String type, float duration ) {
		// base constructor
		super( key.toLowerCase(), type.toLowerCase() );

		this.duration = duration;
	}
}
