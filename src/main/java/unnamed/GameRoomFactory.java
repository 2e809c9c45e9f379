/*
 * Builds GameRoomScreen forms from the lobby session. The static createGameRoom makes a
 * placeholder with a single "No Players" widget. createRoomForRange makes one icon widget and one
 * default validator per session item, titled by buildTitle. The session reference is read once,
 * when the singleton is built, and kept in a final field.
 */
package unnamed;

public final class GameRoomFactory {

    private static final GameRoomFactory instance =  new GameRoomFactory();
    
    private final LobbySession session;
    private final String currentLabel;
    private final String minLabel;
    private final String maxLabel;
    private final String separator;
    private final String dashSeparator;
    private final String gameRoomTitle;
    private final String idNameLabel;
    
    public GameRoomFactory() {
    
    	// The session is captured here. Later changes to GameStateHolder's state are not seen by
    	// this instance.
    	session =  GameStateHolder.getInstance().getState();
    	currentLabel = "Current";
    	minLabel = "Min";
    	maxLabel =  "Max";
    	separator =  " / ";    	
    	dashSeparator =  " - ";
    	gameRoomTitle = "Game Room";
    	idNameLabel = "ID Name";
    	
    }
    
    public static ItemListForm createGameRoom(GameScreen host,PointerHandler eventSource) {
    	
    	final TextureSource icons = host.getGameContext().getSource();

    	final TextureSource iconSelection =
                host.getGameContext().getDestination();

        final Widget[] widgets =
                new Widget[1];
        StringConstants.getInstance();
        widgets[0] =
                new IconWidget(
                		
                         "No Players", icons, iconSelection);
        
        GameState g =  GameStates.getInstance().lobbyRetrievalState;
        
        Validator[] v =  { Validator.getDefault() };		

        // The placeholder uses the plain "Game Room" title without the counts that buildTitle
        // adds.
        return new GameRoomScreen(host,g, "Game Room", widgets, v,eventSource);
    }
    
    public static GameRoomFactory getInstance() {
    	return instance;
    }

    public final ItemListForm createRoomForRange(GameScreen host,PointerHandler eventSource,
    		
			TextureSource icons,TextureSource iconSelection) {

        // The size is read here and again in createSlots, so the validators and widgets line up as
        // long as the session does not change between the two reads.
        int count =   session.getSession().size();

        Widget[] items =  createSlots(icons,iconSelection);
        
        Validator[] v =  new Validator[count];
        
        for (int i=0; i < count; i++) {
        	v[i] = Validator.getDefault();
        }
        
        ItemListForm g =   new GameRoomScreen(host,
        		GameStates.getInstance().lobbyRetrievalState,
        		buildTitle(),
                items,v, eventSource);


		return g;


	}
    
    /**
     * Makes one icon widget per session item, labelled by that item's toString. An empty session
     * gives an empty array.
     */
    public final Widget[] createSlots(final TextureSource icons,
            TextureSource iconSelection) {

     	ItemList2 g =   session.getSession();
     	
    	int count =   g.size();
    	
    	Widget[] w =  new Widget[count];
    	
		for (int i=0; i < count; i++) {
		
			String name = g.getItem(i).toString();
			
			StringConstants.getInstance();
			w[i] = new IconWidget(name,icons,iconSelection);	
		}
    	
    	return w;
    }

    
    /**
     * Builds the room title. With limit -1 it is "Game Room - ID Name". Otherwise the labels and
     * values follow: size 2, capacity 4 and limit 1 give "Game Room - ID Name - Current / Min /
     * Max - 2 / 4 / 1".
     */
    public final String buildTitle() {
   	 
 	  
   	  FastStringBuilder str =  new FastStringBuilder();

	  ItemList2 itemList =  session.getSession();

	  int capacity =  itemList.getCapacity();

	  int minCountAllowed =  itemList.getLimit();


	  str.shrink(str.length());
  	  
  	  str.append(gameRoomTitle);
    
  	  str.append(dashSeparator);
  	  str.append(idNameLabel);

  	  // A limit of -1 drops the counts from the title.
  	  if (minCountAllowed !=  -1) {

  		str.append(dashSeparator);
		str.append(currentLabel);
		str.append(separator);
		str.append(minLabel);
		str.append(separator);
		str.append(maxLabel);
		str.append(dashSeparator);
		str.append((itemList.size()));
		str.append(separator);
		str.append(capacity);
		str.append(separator);
		str.append(minCountAllowed);
  	  }

  	  return str.toString();

    }    
    
}
