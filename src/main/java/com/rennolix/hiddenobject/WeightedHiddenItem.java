package com.rennolix.hiddenobject;

/**
 * Hidden item with a scale factor; both strings are lower-cased twice, which is harmless.
 */
public final class WeightedHiddenItem extends HiddenItem {
	float scale;

	// //
	// constructor
	// //
	public WeightedHiddenItem( String aKey, String type, float weight ) {
		// base constructor
		super( aKey.toLowerCase(), type.toLowerCase() );

		this.scale = weight;
	}
}
