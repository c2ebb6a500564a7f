package game;

import com.valvotia.ui.Data;

/** An item of Data's tables, named by table and id. */
public class Goods
{
	/** 0 the equipment table, anything else the goods table */
	public short type;
	/** the row in that table */
	public short id;

	/** The item of that table with that id, or null when the id is not in the table. */
	public static Goods createGoods(short type, short id)
	{
		int count = (type == 0) ? Data.EQUIP_INFO.length : Data.GOODS_INFO.length;
		if (id < 0 || id >= count)
			return null;
		Goods goods = new Goods();
		goods.type = type;
		goods.id = id;
		return goods;
	}

	/** The pick-up item's animation action, as text. */
	public String getDescPredigest()
	{
		if (type == 0)
			return String.valueOf(Data.EQUIP_INFO[id][0]);
		return String.valueOf(Data.GOODS_INFO[id][0]);
	}
}
