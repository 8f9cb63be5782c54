/*
 * SAX handler that fills GameCache from a level XML document. startDocument replaces the cache
 * collections; startElement creates a GameObject for each game_object and a LevelData for each
 * scene and records action attributes; characters sets fields of the current object from the text
 * of the last opened element; endElement stores finished objects, records each scene's last object
 * and count, and binds Command objects to the item's InteractionActionQueue. All parsing state
 * lives in fields shared by these callbacks.
 */
package com.rennolix.hiddenobject;

import java.util.ArrayList;
import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class LevelXmlParser extends DefaultHandler {
	/**
	 * Name of the last opened element; endElement does not clear it, so text after a closing tag
	 * is still matched against it unless that text is only whitespace.
	 */
	String currentTag;

	/**
	 * Lower-cased type of the latest game_object; characters reads it for any non-blank text, so a
	 * game_object must open before any element carrying text.
	 */
	String objectType;

	/**
	 * Set by each game_object and cleared at each scene start; scene_objects uses it to tell
	 * whether the scene had any object.
	 */
	String objectName;

	/**
	 * Stays set after its game_object ends, so the action and scene_objects elements that follow
	 * refer to it.
	 */
	GameObject currentObject = null;

	String actionName;

	/**
	 * Taken from param text and cleared after each action, so a later action without a param gets
	 * null.
	 */
	String actionParam;

	/**
	 * Non-null only for two-attribute actions; it then becomes the command's fourth argument and
	 * the item's separator.
	 */
	String actionArg;

	String sceneName;

	String sceneLastObject;

	/**
	 * Counts gameitem and frame objects since the current scene started.
	 */
	int objectCount;

	// The element's text so far: the parser may deliver it in several chunks.
	String textSoFar;

	/**
	 * Replaces any existing queue, so callers check for null first to keep commands already bound.
	 */
	private void initInteractionQueue(final HiddenItem currentObject) {
		currentObject.listener = new InteractionActionQueue(this, currentObject);
	}

	/**
	 * Splits on each literal occurrence of separator, not a regular expression, growing the array
	 * by one per part. Empty text between separators gives empty parts, and a trailing separator
	 * adds no empty last part: 'a|b|c' gives [a, b, c], 'a||b' gives [a, '', b], 'a|' gives [a].
	 */
	public static String[] splitList(final String wholeString,
			final String separator) {
		String[] parts = new String[0];
		String rest = wholeString;
		while (true) {
			final int index = rest.indexOf(separator);

			String part;
			if (index >= 0) {
				part = rest.substring(0, index);
			} else {
				part = rest;
			}
			String[] grown = new String[parts.length + 1];
			System.arraycopy(parts, 0, grown, 0, parts.length);
			parts = grown;
			parts[parts.length - 1] = part;

			rest = rest.substring(index + separator.length(), rest.length());

			if (rest.length() <= 0 || index < 0) {
				break;
			}
		}
		return parts;
	}

	@Override
	public final void characters(final char[] ch, final int start,
			final int length) {
		final String text = (textSoFar == null ? "" : textSoFar) + new String(ch, start, length);
		textSoFar = text;

		// Runs on every chunk, so each setter below sees the text gathered so far and a later
		// chunk overwrites with the longer value.
		if (text.trim().equalsIgnoreCase("") || currentTag == null) {
			return;
		}

		// Text, image and sound paths and param keep the untrimmed text, while numbers are trimmed
		// before parsing.
		if (currentTag.equalsIgnoreCase("text")) {
			currentObject.setText(text);
		} else if (currentTag.equalsIgnoreCase("active")) {
			// The text must equal true ignoring case with no surrounding whitespace; anything
			// else, even ' true', deactivates the object and, for a GameItem, disables selection.
			if (text.equalsIgnoreCase("true")) {
				currentObject.setActive(true);
			} else {
				currentObject.setActive(false);

				if (currentObject instanceof GameItem) {
					((GameItem) currentObject).disableSelection();
				}
			}
		} else if (currentTag.equalsIgnoreCase("image_path")) {
			currentObject.setImagePath(text);
		} else if (currentTag.equalsIgnoreCase("x")) {
			// A non-numeric value throws NumberFormatException.
			currentObject.setX(Integer.parseInt(text.trim()));
		} else if (currentTag.equalsIgnoreCase("y")) {
			currentObject.setY(Integer.parseInt(text.trim()));
		} else if (currentTag.equalsIgnoreCase("width")) {
			currentObject.setWidthOverride(Integer.parseInt(text.trim()));
		} else if (currentTag.equalsIgnoreCase("height")) {
			currentObject.setHeightOverride(Integer.parseInt(text.trim()));
		}

		else if (currentTag.equalsIgnoreCase("sound_path")) {
			currentObject.setSoundPath(text);
		}

		else if (currentTag.equalsIgnoreCase("sound_path2")) {
			currentObject.setSoundPath2(text);
		}

		else if (currentTag.equalsIgnoreCase("param")) {
			actionParam = text;
		}

		// Type-specific tags are checked after the general chain, whatever that chain matched.
		if (objectType.equalsIgnoreCase("gameitem")) {
			if (currentTag.equalsIgnoreCase("staticToLevel")) {
				((GameItem) currentObject).setStaticToLevel(true);
			}

			else if (currentTag.equalsIgnoreCase("hinttext")) {
				((GameItem) currentObject).setHint(text);
			} else if (currentTag.equalsIgnoreCase("to_level")) {
				((GameItem) currentObject).setLayer(Integer.parseInt(text.trim()));
			} else if (currentTag.equalsIgnoreCase("screen_dependent")) {
				((GameItem) currentObject)
						.setScreenDependent(text.equalsIgnoreCase("true"));
			} else if (currentTag.equalsIgnoreCase("isInventoryItem")) {
				// An inventory item gets an ADDTOINVENTORY command carrying its own key, creating
				// the queue on demand.
				if (text.equalsIgnoreCase("true")) {
					((GameItem) currentObject).setInventoryItem(true);
					((GameItem) currentObject).setHasIcon(true);
					final Command action = new Command(currentObject,
							"ADDTOINVENTORY", currentObject.getKey());

					if (((GameItem) currentObject).listener == null) {
						initInteractionQueue((GameItem) currentObject);
					}

					((GameItem) currentObject).listener.onBind(action);
				} else {
					((GameItem) currentObject).setInventoryItem(false);
				}
			}

			else if (currentTag.equalsIgnoreCase("hasIcon")) {
				((GameItem) currentObject)
						.setHasIcon(text.equalsIgnoreCase("true"));
			} else if (currentTag.equalsIgnoreCase("object_to_combine")) {
				// The text must contain a '|': 'a|b' sets a as the first and b as the second
				// object to combine.
				final String[] list = splitList(text, "|");
				((GameItem) currentObject).setCombineFirst(list[0]);
				((GameItem) currentObject).setCombineSecond(list[1]);
			} else if (currentTag.equalsIgnoreCase("objects_to_use")) {
				((GameItem) currentObject).setObjectsToUse(splitList(text, "|"));
			} else if (currentTag.equalsIgnoreCase("selected")) {
				if (text.equalsIgnoreCase("true")) {
					((GameItem) currentObject).setSelected(true);
				}
			}
		} else if (objectType.equalsIgnoreCase("splashscreen")) {
			if (currentTag.equalsIgnoreCase("item_list")) {
				final String[] list = splitList(text, "|");

				for (int i = 0; i < list.length; i++) {
					((SplashScreen) currentObject).itemList.add(list[i]);
				}
			}
		}
	}

	@Override
	public final void endDocument() throws SAXException {

		super.endDocument();
	}

	@Override
	public final void endElement(final String uri, final String localName,
			final String qName) {
		// Drops gathered text so the next element starts fresh.
		textSoFar = null;

		// A finished object is stored under its key and its id; a sound path other than a single
		// space also gives a GameItem a PLAYSOUND command, bound after any commands added earlier
		// for that object.
		if (qName.equalsIgnoreCase("game_object")) {

			GameCache.getInstance().objects.put(currentObject.getKey(),
					currentObject);
			GameCache.getInstance().objectsById.put(currentObject.getId(),
					currentObject);

			if (currentObject.getSoundPath() != null
					&& !currentObject.getSoundPath().equals(" ")) {
				final Command action = new Command(currentObject, "PLAYSOUND",
						null);

				if (currentObject instanceof GameItem) {
					if (((GameItem) currentObject).listener == null) {
						initInteractionQueue((GameItem) currentObject);
					}

					((GameItem) currentObject).listener.onBind(action);
				}
			}

		} else if (qName.equalsIgnoreCase("scene")) {
			// A scene without objects keeps its LevelData last object and object count unset.
			if (sceneLastObject != null) {
				((LevelData) GameCache.getInstance().levelData.get(sceneName))
						.setLastObjectKey(sceneLastObject);
				((LevelData) GameCache.getInstance().levelData.get(sceneName))
						.setObjectCount(objectCount);

				System.out.println("SCENE LAST OBJECT NAME: " + sceneLastObject
						+ " -- scene name: " + sceneName + " -- objectCount: "
						+ objectCount);

			}
		} else if (qName.equalsIgnoreCase("scene_objects")) {
			// Records the current object as the scene's last only if a game_object opened since
			// the scene began.
			if (objectName != null) {
				sceneLastObject = currentObject.getKey();
			}
		}

		else if (qName.equalsIgnoreCase("action")) {
			// A one-attribute action becomes a three-argument command, a two-attribute one a
			// four-argument command that also sets the item's separator; both need the queue made
			// by action_after_interaction.
			if (actionArg == null) {
				final Command action = new Command(currentObject, actionName,
						actionParam);
				((HiddenItem) currentObject).listener.onBind(action);
			} else {
				final Command action = new Command(currentObject, actionName,
						actionParam, actionArg);
				((GameItem) currentObject).separator = actionArg;
				((HiddenItem) currentObject).listener.onBind(action);
			}
			// Cleared so the next action does not inherit this param.
			actionParam = null;

		}
	}

	@Override
	public final void startDocument() throws SAXException {
		super.startDocument();
		// Replaces all five cache collections, so a new document drops the objects of the previous
		// one.
		GameCache.getInstance().objects = new Hashtable<String, GameObject>();
		GameCache.getInstance().objectsById = new Hashtable<String, GameObject>();
		GameCache.getInstance().levelData = new Hashtable<String, LevelData>();
		GameCache.getInstance().objectKeys = new ArrayList();
		GameCache.getInstance().sceneNames = new ArrayList();
	}

	@Override
	public final void startElement(final String uri, final String localName,
			final String qName, final Attributes attributes)
			throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		currentTag = qName;
		textSoFar = null;

		if (qName.equalsIgnoreCase("game_object")) {

			// Attributes are read by position: 0 is the key, 2 the type matched ignoring case, and
			// for frame 1 is parsed as a float. Any other type creates no object, leaving
			// currentObject as the previous one.
			if (attributes.getValue(2).equalsIgnoreCase("background")) {
				currentObject = new HiddenItem(attributes.getValue(0),
						attributes.getValue(1), attributes.getValue(2));
			} else if (attributes.getValue(2).equalsIgnoreCase("gameitem")) {
				// Only game items and frames count toward the scene's object count.
				objectCount++;
				currentObject = new GameItem(attributes.getValue(0),
						attributes.getValue(1), attributes.getValue(2));
			} else if (attributes.getValue(2).equalsIgnoreCase("splashscreen")) {
				currentObject = new SplashScreen(attributes.getValue(0),
						attributes.getValue(1), attributes.getValue(2));
			} else if (attributes.getValue(2).equalsIgnoreCase("frame")) {
				objectCount++;
				currentObject = new WeightedHiddenItem(attributes.getValue(0),
						attributes.getValue(2),
						Float.parseFloat(attributes.getValue(1)));
			}

			objectType = attributes.getValue(2).toLowerCase();
			objectName = attributes.getValue(0).toLowerCase();

			// objectKeys keeps document order, which loadLevelScene and resetObjects walk.
			GameCache.getInstance().objectKeys.add(objectName);
		} else if (qName.equalsIgnoreCase("scene")) {
			LevelData levelData = null;
			objectCount = 0;
			objectName = null;
			sceneLastObject = null;

			// The attribute count picks the LevelData constructor: the third and fourth values are
			// parsed as ints and a fifth such as 'a|b' becomes [a, b]; counts outside 2 to 5 store
			// null for the scene.
			if (attributes.getLength() == 2) {
				levelData = new LevelData(attributes.getValue(0),
						attributes.getValue(1));
			} else if (attributes.getLength() == 3) {
				levelData = new LevelData(attributes.getValue(0),
						attributes.getValue(1),
						Integer.parseInt((attributes.getValue(2))));
			} else if (attributes.getLength() == 4) {
				levelData = new LevelData(attributes.getValue(0),
						attributes.getValue(1),
						Integer.parseInt((attributes.getValue(2))),
						Integer.parseInt((attributes.getValue(3))));
			} else if (attributes.getLength() == 5) {
				final String[] list = splitList(attributes.getValue(4), "|");

				levelData = new LevelData(attributes.getValue(0),
						attributes.getValue(1),
						Integer.parseInt((attributes.getValue(2))),
						Integer.parseInt((attributes.getValue(3))), list);
			}
			sceneName = attributes.getValue(0).toLowerCase();
			// Stored under the lower-cased name, the same key the scene's endElement looks up.
			GameCache.getInstance().levelData.put(sceneName, levelData);

			GameCache.getInstance().sceneNames.add(sceneName);
		}

		else if (qName.equalsIgnoreCase("action")) {
			// Other attribute counts keep actionName and actionArg from the previous action.
			if (attributes.getLength() == 1) {
				actionName = attributes.getValue(0);
				actionArg = null;
			} else if (attributes.getLength() == 2) {
				actionName = attributes.getValue(0);
				actionArg = attributes.getValue(1);
			}
		}

		else if (qName.equalsIgnoreCase("action_after_interaction")) {
			// Creates the queue once per object, so the action elements that follow bind to it.
			if (((HiddenItem) currentObject).listener == null) {
				initInteractionQueue((HiddenItem) currentObject);
			}
		}
	}
}
