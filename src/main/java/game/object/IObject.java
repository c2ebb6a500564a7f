package game.object;

/** The interface every game object implements. */
public interface IObject
{
}
