/*
 * Carries out one scripted game command against the shared GameCache and the static
 * LevelManager.activity. A static table turns the command name into the code that execute switches
 * on. SETINVENTORYITEM and SETACTIVEFALSE swap in a follow-up command (ADDTOINVENTORY, FADEOUT)
 * and loop again, while every other case runs once. Several cases queue runnables or timer
 * handlers through the activity's n() so the scene changes happen later. endLevel is shared by
 * ENDSPEEDRUNLEVEL and is public and static, so it can be called without a command.
 */
package com.rennolix.hiddenobject;

import java.util.Hashtable;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b_2;

public final class Command
{
  /**
   * Keys are case-sensitive and execute unboxes the lookup, so commandName must be one of these
   * exact strings.
   */
  private static final Hashtable commandCodes;
  /**
   * Object the command acts on when no argument names one, as in REMOVEFROMINVENTORY, PLAYSOUND
   * and SETINVENTORYITEM.
   */
  GameObject target;
  String commandName;
  /**
   * Meaning depends on the command: an object or splash id, a frame index, a level number, HUD
   * text or a "|"-separated list.
   */
  String argument;
  /**
   * Set to a single space by the three-argument constructor; only read through getSeparator.
   */
  private String separator;

  static
  {
    commandCodes = new Hashtable();
    commandCodes.put("OPENSPLASH", new Integer(0));
    commandCodes.put("CLOSESPLASH", new Integer(1));
    commandCodes.put("SETACTIVETRUE", new Integer(2));
    commandCodes.put("ADDTOINVENTORY", new Integer(3));
    commandCodes.put("REMOVEFROMSCREEN", new Integer(4));
    commandCodes.put("REMOVEFROMINVENTORY", new Integer(5));
    commandCodes.put("REMOVEMULTIPLEITEMSFROMINVENTORY", new Integer(6));
    commandCodes.put("SETFRAMEACTIVE", new Integer(7));
    commandCodes.put("REMOVEPARTICLE", new Integer(8));
    commandCodes.put("SETFIREPARTICLE", new Integer(9));
    commandCodes.put("SETRAINPARTICLE", new Integer(10));
    commandCodes.put("FADEOUT", new Integer(11));
    commandCodes.put("PLAYSOUND", new Integer(12));
    commandCodes.put("SETINVENTORYITEM", new Integer(13));
    commandCodes.put("SETACTIVEFALSE", new Integer(14));
    commandCodes.put("ENDLEVEL", new Integer(15));
    commandCodes.put("ENDSPEEDRUNLEVEL", new Integer(16));
    commandCodes.put("RESTARTLEVEL", new Integer(17));
    commandCodes.put("COMBINEOBJECTS", new Integer(18));
    commandCodes.put("SETTEXT", new Integer(19));
    commandCodes.put("LOADLEVEL", new Integer(20));
  }

  public Command(GameObject targetObject, String command, String arg)
  {
    this.target = targetObject;
    this.commandName = command;
    this.argument = arg;
    this.separator = " ";
  }

  public Command(GameObject targetObject, String command, String arg, String separator)
  {
    this.target = targetObject;
    this.commandName = command;
    this.argument = arg;
    this.separator = separator;
  }

  /**
   * Tears down the HUD before advancing: the text is hidden and blanked, its fade handler's p
   * runs, and the item label and dim overlay get false, then the label timer and both sparkles are
   * handled. Each piece is null-checked except itemLabelTimer, whose NullPointerException is
   * caught and logged, skipping the sparkle calls, so advanceLevel still runs.
   */
  public static void endLevel()
  {
    if (LevelManager.activity.textLayout != null)
    {
      LevelManager.activity.textLayout.hideText();
      LevelManager.activity.textLayout.setText(" ");
      if (LevelManager.activity.textLayout.fadeHandler != null)
        LevelManager.activity.textLayout.fadeHandler.p();
    }
    if (LevelManager.activity.itemLabel != null)
      LevelManager.activity.itemLabel.a(false);
    if (LevelManager.activity.dimOverlay != null)
      LevelManager.activity.dimOverlay.a(false);
    try
    {
      LevelManager.activity.itemLabelTimer.p();
      if (LevelManager.activity.foundSparkle != null)
        LevelManager.activity.foundSparkle.d(false);
      if (LevelManager.activity.hintSparkle != null)
        LevelManager.activity.hintSparkle.d(false);
    }
    catch (NullPointerException e)
    {
      System.out.println("ENDLEVEL - CATCH -----------");
      e.printStackTrace();
    }
    LevelManager.activity.levelManager.advanceLevel();
  }

  public final String getSeparator()
  {
    return this.separator;
  }

  /**
   * Runs the command in a loop so a case can replace currentCommand and continue; codes 8, 9 and
   * 10 have no case and do nothing.
   */
  public final void execute()
  {
	  
    Command currentCommand = this;	  
    boolean cycling = true;
    while (cycling)
    {
     switch (((Integer)commandCodes.get(currentCommand.commandName)).intValue())
      {
     case 0:
    	    String splashName;
    	    b_2 currentScene;
    	    SplashScreen splash;
    	    float w;
    	    float h;
    	
          // Only one splash can be open: while currentSplash is set, OPENSPLASH does nothing.
          if (GameActivity.currentSplash == null)
          {
            splashName = currentCommand.argument.toLowerCase().trim();
            currentScene = LevelManager.activity.n().c();
            System.out.println("OPEN SPLASH id : " + splashName);
            splash = (SplashScreen)GameCache.getInstance().objects.get(splashName);
            w = splash.getSprite().b();
            h = splash.getSprite().c();
            // Centres the sprite on x 640 and y 400 minus 40; a 400 by 300 sprite lands at (440,
            // 210).
            splash.getSprite().a_(640.0F - w / 2.0F, 400.0F - h / 2.0F - 40.0F);
            GameActivity.currentSplash = splash.getKey();
            splash.visible = true;
            LevelManager.activity.textLayout.setText(splash.text);
            if (!LevelManager.activity.dimOverlay.d())
              currentScene.b((c_2)LevelManager.activity.dimOverlay);
            LevelManager.activity.dimOverlay.a(true);
            org.anddev.andengine.d.a.a fadeInModifier = new org.anddev.andengine.d.a.a(0.7F, 0.0F, 0.5F, org.anddev.andengine.g.a.a.b.a());
            LevelManager.activity.dimOverlay.a(fadeInModifier);
            currentScene.b((c_2)splash.getSprite());
            currentScene.a(splash.getSprite());
            int i = 0;
            while (i < splash.itemList.size())
            {
              GameObject item = (GameObject)GameCache.getInstance().objects.get(splash.itemList.get(i));
              // An id with no cache entry is skipped.
              if (item == null)
              {
                i++;
                continue;
              }
              // items already found are not shown on the splash again
              if (((item instanceof GameItem)) && (((GameItem)item).isFound()));
              else
                if (!LevelManager.activity.levelType.equalsIgnoreCase("speedrun"))
                {
                  // Outside speedrun levels every unfound item is activated, and its sprite, or
                  // its touch area if it has none, is attached to the splash on the first opening
                  // and passed to the scene's a.
                  item.setActive(true);
                  if (item.getSprite() != null)
                  {
                    if (!splash.shown)
                      splash.getSprite().b(item.getSprite());
                    currentScene.a(item.getSprite());
                  }
                  else
                  {
                    if (!splash.shown)
                      splash.getSprite().b(((GameItem)item).getTouchArea());
                    currentScene.a(((GameItem)item).getTouchArea());
                  }
                }
                else if (((GameItem)item).isSelected())
                {
                  // In speedrun levels only a selected item is shown, and the first one ends the
                  // scan; break leaves the while, not the switch, so shown is still set.
                  item.setActive(true);
                  if (item.getSprite() != null)
                  {
                    if (!splash.shown)
                      splash.getSprite().b(item.getSprite());
                    splash.getSprite().a(true);
                    currentScene.a(item.getSprite());
                    break;
                  }
                  if (!splash.shown)
                  {
                    splash.getSprite().b(((GameItem)item).getTouchArea());
                  }
                  currentScene.a(((GameItem)item).getTouchArea());
                  break;
                }
            
              i++;
            }
            // Later openings pass the items to the scene's a without attaching them to the splash
            // sprite again.
            splash.shown = true;
          }
          break;     
     case 1:
	    	 // currentSplash is cleared at once, while the splash itself is handed to a
	    	 // FadeInRunnable queued through n(); the argument must name a cached splash.
	    	 b_2 closeScene = LevelManager.activity.n().c();
	         System.out.println("PARAM CLOSE SPLASH: " + currentCommand.argument.toLowerCase());
	         SplashScreen	closingSplash = (SplashScreen)GameCache.getInstance().objects.get(currentCommand.argument.toLowerCase());
	         closingSplash.visible = false;
	         LevelManager.activity.n().a(new FadeInRunnable(currentCommand,closingSplash,closeScene));
	         GameActivity.currentSplash = null; 
	         
	         break;
      case 2:
        String objectID = currentCommand.argument.toLowerCase();
                b_2 scene = LevelManager.activity.n().c();
              GameItem gameItem = (GameItem)GameCache.getInstance().objects.get(objectID);
              // Only a cached item that is not yet visible and not found is revealed, attaching
              // its sprite, or else its touch area, to sceneRoot.
              if (gameItem != null)
                if ((!gameItem.visible) && (!gameItem.isFound()))
                {
                  gameItem.visible = true;
                  if (gameItem.getSprite() != null)
                  {
                    LevelManager.activity.sceneRoot.b(gameItem.getSprite());
                    scene.a(gameItem.getSprite());
                  }
                  else
                  {
                    LevelManager.activity.sceneRoot.b(gameItem.getTouchArea());
                    scene.a(gameItem.getTouchArea());
                  }
                }
               break;
     case 3:
      // ADDTOINVENTORY shares REMOVEFROMSCREEN's branch: removal is queued as a SpriteRemoveTask
      // only for an object with a sprite whose d() is true.
      case 4:
	      String objectId = currentCommand.argument.toLowerCase();
          final org.anddev.andengine.d.f.d itemSprite = ((GameObject)GameCache.getInstance().objects.get(objectId)).getSprite();
          if ((itemSprite == null) || (!itemSprite.d()))
            break;
          LevelManager.activity.n().a(new SpriteRemoveTask(currentCommand,itemSprite));
          break;
      case 5:
        // With no argument, the item removed is the command's own target.
        String removedItemId;
        if (currentCommand.argument == null)
          removedItemId = currentCommand.target.getKey();
        else
          removedItemId = currentCommand.argument.toLowerCase();
        final GameItem removedItem = (GameItem)GameCache.getInstance().objects.get(removedItemId);
        LevelManager.activity.n().a(new ItemHideTask(currentCommand, removedItem));
        break;
      case 6:
        String pairedItemId = currentCommand.argument.toLowerCase();
        final GameItem item = (GameItem)GameCache.getInstance().objects.get(pairedItemId);
        // The linked item is looked up by the first item's hint, so that hint must be a cache key.
        final GameItem linkedItem = (GameItem)GameCache.getInstance().objects.get(item.getHint());
        LevelManager.activity.n().a( new HidePairTask(currentCommand, item, linkedItem));
        
        break;
     // Integer.parseInt throws NumberFormatException for a non-numeric argument.
     case 7:
         // The argument is an index into the objectKeys list; out of range does nothing.
         int index = Integer.parseInt(currentCommand.argument);
         if (GameCache.getInstance().objectKeys.size() > index)
         {
           String key = (String)GameCache.getInstance().objectKeys.get(index);
           Object heldItem = GameCache.getInstance().objects.get(key);
           if ((heldItem instanceof WeightedHiddenItem))
           {
             WeightedHiddenItem frame = (WeightedHiddenItem)GameCache.getInstance().objects.get(key);
             System.out.println("CINEMATIC: " + (index + 1) + " - frame id: " + frame.getId());
           
        		if (frame.visible)
        		      return;
        		    
        		    frame.visible = true;
        		    
        		    // Centres the frame on a 1280 by 800 area; an 800 by 600 sprite goes to (240,
        		    // 100).
        		    frame.getSprite().a_((1280.0F - frame.getSprite().b()) / 2.0F, (800.0F - frame.getSprite().c()) / 2.0F);
        		  LevelManager.activity.sceneRoot.b(frame.getSprite());
        		    
        		    // Waits frame.duration seconds before LevelCompleteCallback runs.
        		    LevelManager.activity.n().a(new org.anddev.andengine.c.b.c.b(frame.duration,false, new LevelCompleteCallback(currentCommand,key,index)));
           
           }
           
         }break;
      case 11:
    	  // The argument is an item id, optionally followed by target x and y, all split on "|";
    	  // the id is not lowercased.
    	  String[] params = LevelXmlParser.splitList(currentCommand.argument, "|");
          final org.anddev.andengine.d.f.d sprite1 = ((GameItem)GameCache.getInstance().objects.get(params[0])).getSprite();
          if (sprite1 != null)
          {
            // without coordinates the sprite fades out around its own centre
            if (params.length == 1)
            {
                // A sprite at (100, 50) sized 200 by 80 gives (200, 90) as the point.
                float spriteX = sprite1.f() +  sprite1.b()/2.0F;
                float spriteY = sprite1.g() + sprite1.c() /2.0F ;
                params = new String[] { 
                  params[0], 
                  String.valueOf(spriteX),
                  String.valueOf(spriteY) 
                };
            }
            
            String itemId = params[0];
            final float newX = Float.parseFloat(params[1]);
            final float newY = Float.parseFloat(params[2]);
           
            // The id and point are handed to ScreenTransitionCallback through the modifier built
            // on the sprite.
            sprite1.a(new org.anddev.andengine.d.a.a(new ScreenTransitionCallback(currentCommand, newX, newY, itemId)));
          }
          else if (((GameItem)GameCache.getInstance().objects.get(params[0])).getTouchArea() != null)
          {
            // An item without a sprite has its touch area passed to mainScene's b, with no fade.
            LevelManager.activity.mainScene.b((org.anddev.andengine.d.d.e)((GameItem)GameCache.getInstance().objects.get(params[0])).getTouchArea());
          }
        break;
      case 12:
        // Sound commands do nothing while MenuActivity.soundEnabled is false.
        if (MenuActivity.soundEnabled)
        {
          // Sound plays only when the target has a body and is not completed.
          if ((currentCommand.target.getSound() == null) || (((GameItem)currentCommand.target).isCompleted()));
          else
            currentCommand.target.getSound().e();
        }
        break;
      case 13:
    	  // Marks the named item and the command's target as inventory items; the target is only
    	  // marked if it is not already.
    	  String inventoryItemId = currentCommand.argument.toLowerCase();
          ((GameItem)GameCache.getInstance().objects.get(inventoryItemId)).setInventoryItem(true);
          if (!((GameItem)currentCommand.target).inventoryItem)
            ((GameItem)currentCommand.target).setInventoryItem(true);
          // runs the follow-up command in the next pass of the loop
          currentCommand = new Command(currentCommand.target, "ADDTOINVENTORY",inventoryItemId);
          continue;
      case 14:
         String itemId = currentCommand.argument.toLowerCase();
        ((GameObject)GameCache.getInstance().objects.get(itemId)).setActive(false);
       // After deactivating the item, the loop reruns as FADEOUT on the same lowercased id, with
       // no target.
       currentCommand = new Command(null, "FADEOUT", itemId);
        continue;
      case 15:
        	final b_2 mainScene = LevelManager.activity.mainScene;
			LevelManager.activity.levelEnding = true;
			// Fades the scene tree three levels deep, leaving particle systems and their
			// descendants untouched.
			if ((mainScene.m() != 0)) {
				for (int layerIndex = mainScene.m() - 1; 0 <= layerIndex; layerIndex--) {
					final c_2 layer = mainScene.a(layerIndex);
					layer.a((new org.anddev.andengine.d.a.g(1.6F,
							org.anddev.andengine.g.a.a.j.a())));
					for (int childIndex = layer.m() - 1; 0 <= childIndex; childIndex--) {
						c_2 child = mainScene.a(layerIndex).a(childIndex);
						if (!(child instanceof org.anddev.andengine.d.b.b_2)) {
							child.a((new org.anddev.andengine.d.a.g(1.4F)));

							for (int grandChildIndex = 0; grandChildIndex < child.m(); grandChildIndex++) {
								final c_2 grandChild = mainScene.a(layerIndex).a(childIndex)
										.a(grandChildIndex);
								if (grandChild != null) {
									grandChild.a((new org.anddev.andengine.d.a.g(
											1.3F,
											org.anddev.andengine.g.a.a.j.a())));
								}
							}
						}
					}
				}
			}

			// The 1.71 delay given to the timer handler exceeds the largest value given to the
			// fade modifiers, 1.6, so ClearBoardCallback comes after them.
			LevelManager.activity.n().a(new org.anddev.andengine.c.b.c.b(1.71F, false, new ClearBoardCallback(currentCommand)));

			break;
      case 16:
        // Speedrun levels skip the fades and end at once through endLevel.
        LevelManager.activity.levelEnding = true;
        endLevel();
        break;
      case 17:
    	// A missing HUD piece throws NullPointerException, which is swallowed and skips the calls
    	// after it, so restartLevel still runs.
    	try {
			LevelManager.activity.textLayout.hideText();
			LevelManager.activity.itemLabel.a(false);
			LevelManager.activity.textLayout.fadeHandler.p();
			LevelManager.activity.itemLabelTimer.p();
		} catch (final NullPointerException e) {
		}

		LevelManager.activity.levelManager.restartLevel();
		break;

    case 18:
      // COMBINEOBJECTS falls into SETTEXT's branch, so it too shows its argument as HUD text.
      case 19://SetHUDText Cmd
    	  LevelManager.activity.textLayout.setText(currentCommand.argument); break;
      case 20:
        try
        {
          LevelManager.activity.textLayout.hideText();
          LevelManager.activity.itemLabel.a(false);
          LevelManager.activity.textLayout.fadeHandler.p();
          LevelManager.activity.itemLabelTimer.p();
        }
        catch (NullPointerException e)
        {
        }
        // The argument must be an integer level index; after starting that level, the case falls
        // into the empty default.
        int levelIndex = Integer.parseInt(currentCommand.argument);
        LevelManager.activity.levelManager.startLevel(levelIndex);
      default:
      }

      // Reached by every case that breaks; only SETINVENTORYITEM and SETACTIVEFALSE skip it
      // through continue, and a visible frame returns early.
      cycling = false;
    }
  }
}
