package unnamed;

public class ObjectFactoryEx {
   /**
    * Always returns null.
    */
   public GameObject create(SceneContext context,
                ScriptBuilder registry,
                BaseGame baseCanvas, LifeCounter lifeSystem, HealthModel health, Team controller, ActorTemplate template, ItemTemplate template2)
   {
       return null;
   }
    
}
