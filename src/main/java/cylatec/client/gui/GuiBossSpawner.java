/*
 * Edits a boss spawner's settings on the client. The constructor reads the current values from a
 * buffer, and the screen shows them in text fields next to a scrollable list of living entity
 * types; Done sends a MetroidBossSpawnerSetPacket built from this screen. Each key press parses
 * every coordinate field back into its double field, so the fields and the numbers stay in step.
 * The list is filtered by the search text and by the chosen superclass. The scroll offset, the
 * scroll bar and row clicks all use 20-pixel rows below the 60-pixel margin SCROLLM. read and
 * write use the same field order, and both skip y2h and z2 for modes that don't use them.
 */
package cylatec.client.gui;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import cylatec.Main;
import cylatec.client.gui.component.GuiLabeledTextField;
import cylatec.networking.server.MetroidBossSpawnerSetPacket;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiBossSpawner extends GuiScreen {
	
	protected static final ResourceLocation buttonTextures = new ResourceLocation("textures/gui/widgets.png");
	
	/**
	 * Holds every text field, so the click, key and draw loops reach all of them, including the
	 * search field.
	 */
	public final ArrayList<GuiTextField> textList = new ArrayList();
	
	/**
	 * allEntities and allNames are parallel by index, and entities and names are the filtered
	 * copies, kept parallel the same way; a row index into entities also picks the shown name from
	 * names.
	 */
	public final ArrayList<String> allEntities = new ArrayList();
	public final ArrayList<String> allNames = new ArrayList();
	public final ArrayList<String> entities = new ArrayList();
	public final ArrayList<String> names = new ArrayList();
	public GuiButton modeBtn,relBtn,okay,cancel,supBtn;
	public GuiTextField xTxt,yTxt,zTxt,x2rTxt,y2hTxt,z2Txt,xSTxt,ySTxt,zSTxt,nbtTxt,musicTxt,search;
	public String entitiesStr,selected,nbt,music;
	/**
	 * Index into modes: 0 is box, 1 is cylinder and 2 is sphere. In the round modes x2r is the
	 * radius and y2h is the height.
	 */
	byte mode;
	boolean relative;
	
	public final String[] modes = new String[]{"box","cylinder","sphere"};
	public final Class[] classes = new Class[]{EntityLivingBase.class,EntityCreature.class,IMob.class};
	public final String[] classNames = new String[]{"living","creature","mob"};
	
	double x,y,z,x2r,y2h,z2,spawnX,spawnY,spawnZ;
	/**
	 * Read from the buffer and written back unchanged; nothing on this screen edits them.
	 */
	int tx,ty,tz;
	
	/**
	 * Index into both classes and classNames; button 400 cycles it.
	 */
	public int sup = 0;
	
	public static final int SCROLLM = 60;
	
	/**
	 * sH is the scroll thumb's height, scrollSize is the largest scroll offset in pixels, and
	 * scroll is the current offset.
	 */
	int sH,scrollSize,scroll;
	boolean scrolling=false;
	
	public GuiBossSpawner(ByteBuf buf){
		super();
		// Only entity classes assignable to EntityLivingBase enter the list, and each id's display
		// name is looked up from its translation key.
		for(Map.Entry<String, Class> e : (Set<Map.Entry<String, Class>>)EntityList.field_75625_b.entrySet()){
			if(EntityLivingBase.class.isAssignableFrom(e.getValue())){
				allEntities.add(e.getKey());
				allNames.add(StatCollector.func_74838_a("entity." + e.getKey() + ".name"));
			}
		}
		entities.addAll(allEntities);
		names.addAll(allNames);
		entitiesStr = StatCollector.func_74838_a("gui.mc3.entitytester.entities");
		// Runs before the widgets exist, which is why read checks modeBtn for null.
		read(buf);
	}
	
	public void updateSearch(String search){
		entities.clear();
		names.clear();
		for(int i=0,len=allEntities.size();i<len;i++){
			String id = allEntities.get(i);
			String name = allNames.get(i);
			// Matching is a case-sensitive substring test on the translated name, and empty search
			// text keeps every name that passes the class test.
			if((search.length() == 0 || name.contains(search)) && (classes[sup] == Entity.class || isSuperClass(id, classes[sup]))){
				entities.add(id);
				names.add(name);
			}
		}
		updateScroll();
	}
	
	public boolean isSuperClass(String id, Class superClass){
		Class c = (Class)EntityList.field_75625_b.get(id);
		return c != null && superClass.isAssignableFrom(c);
	}
	
	public void updateScroll(){
		if(entities.size()<=0)scrollSize = 0;
		else{
			// Example: at a height of 240 with 15 entries, 300 pixels of rows minus the 180-pixel
			// view gives scrollSize 120, and sH = (240-180)/2 = 30. When everything fits,
			// scrollSize stays 0 and sH keeps its old value.
			scrollSize = 20*entities.size()-(this.field_146295_m-SCROLLM);
			if(scrollSize<0)scrollSize=0;
			else{
				sH = (this.field_146295_m-(SCROLLM+scrollSize))/2;
				if(sH<5)sH=5;
			}
		}
		// Clamps the offset after the list shrinks, so the view never starts past its end.
		if(scroll>scrollSize)scroll=scrollSize;
	}
	
	@Override
	public void func_73866_w_(){
		textList.clear();
		this.field_146292_n.add(modeBtn = new GuiButton(100,0,0,100,20,StatCollector.func_74838_a("gui.mc3.entitytester.mode." + modes[mode])));
		this.field_146292_n.add(relBtn = new GuiButton(101,100,0,100,20,StatCollector.func_74837_a("gui.mc3.entitytester.relative",relative)));
		this.field_146292_n.add(okay = new GuiButton(200,0,field_146295_m - 20,100,20,StatCollector.func_74838_a("gui.done")));
		this.field_146292_n.add(cancel = new GuiButton(201,100,field_146295_m - 20,100,20,StatCollector.func_74838_a("gui.cancel")));
		int w=this.field_146294_l-200,typeX=200;
		if(w>392){
			typeX = 200 + (w-392)/2;
			w = 392;
		}
		this.field_146292_n.add(supBtn = new GuiButton(400,typeX,40,w,20,StatCollector.func_74838_a("gui.mc3.entitytester.type." + classNames[sup])));
		this.textList.add(xTxt = new GuiTextField(this.field_146289_q,21,21,178,18));
		this.textList.add(yTxt = new GuiTextField(this.field_146289_q,21,41,178,18));
		this.textList.add(zTxt = new GuiTextField(this.field_146289_q,21,61,178,18));
		this.textList.add(x2rTxt = new GuiTextField(this.field_146289_q,21,81,178,18));
		this.textList.add(y2hTxt = new GuiTextField(this.field_146289_q,21,101,178,18));
		this.textList.add(z2Txt = new GuiTextField(this.field_146289_q,21,121,178,18));
		this.textList.add(xSTxt = new GuiTextField(this.field_146289_q,21,141,178,18));
		this.textList.add(ySTxt = new GuiTextField(this.field_146289_q,21,161,178,18));
		this.textList.add(zSTxt = new GuiTextField(this.field_146289_q,21,181,178,18));
		this.textList.add(musicTxt = new GuiTextField(this.field_146289_q,21,201,178,18));
		// The search field is rebuilt here, so its old text is carried over to keep the filter
		// across a rebuild.
		String searchText = "";
		if(search!=null)searchText=search.func_146179_b();
		this.textList.add(nbtTxt = new GuiTextField(this.field_146289_q,201,1,this.field_146294_l-202,18));
		// The stored music and NBT text can be longer than a field's default 32 characters.
		musicTxt.func_146203_f(32767);
		nbtTxt.func_146203_f(32767);
		int start = 200 + this.field_146289_q.func_78256_a(entitiesStr) + 6;
		this.textList.add(search = new GuiLabeledTextField(this.field_146289_q,start+1,21,this.field_146294_l-start-2,18,StatCollector.func_74838_a("gui.mc3.entitytester.search")));
		search.func_146180_a(searchText);
		setTexts();
		// Hides the fields the current mode doesn't use: the cylinder drops z2, and the sphere
		// also drops y2h.
		if(mode==1 || mode==2){
			z2Txt.func_146184_c(false);
			z2Txt.func_146189_e(false);
			if(mode==2){
				y2hTxt.func_146184_c(false);
				y2hTxt.func_146189_e(false);
			}
		}
		updateScroll();
	}
	
	@Override
	public void func_146274_d(){
		// The wheel delta is divided by ten with the sign flipped, so rolling up lowers the
		// offset; it is clamped after the parent handler runs.
		scroll += Mouse.getEventDWheel()/ -10;
		super.func_146274_d();
		if(scroll < 0)scroll=0;
		else if(scroll>scrollSize)scroll=scrollSize;
	}
	
	@Override
	protected void func_73864_a(int mx,int my, int mb){
		scrolling = false;
		if(mx>200 && my>SCROLLM){
			if(mx+10>this.field_146294_l){
				if(mb==0 && scrollSize>0){
					// Maps the click to the thumb's centre along the track. Example: height 240,
					// sH 30, a click at y 135 gives (135-15-60)/150 = 0.4, so the offset is 48
					// when scrollSize is 120.
					float sA = (my-sH*0.5F-SCROLLM)/(this.field_146295_m-SCROLLM-sH);
					if(sA<0)sA=0;
					else if(sA>1)sA=1;
					scroll = (int)(scrollSize * sA);
					scrolling = true;
				}
			}else if(mb==0){
				// Example: a click at y 100 with the offset at 48 gives (100+48-60)/20 = 4,
				// selecting the fifth filtered entry.
				int row = (my+scroll-SCROLLM)/20;
				if(row>=0 && row<entities.size()){
					selected = entities.get(row);
				}
			}
		}
		super.func_73864_a(mx, my, mb);
		for(int i=0,size=textList.size();i<size;i++){
			GuiTextField text = textList.get(i);
			text.func_146192_a(mx, my, mb);
		}
	}
	
	@Override
	protected void func_146273_a(int mx, int my, int mb, long time){
		// Dragging only follows the bar when the press started on the bar, since scrolling is set
		// just there.
		if(mb==0 && scrolling && scrollSize>0){
			float sA = (my-sH*0.5F-SCROLLM)/(this.field_146295_m-SCROLLM-sH);
			if(sA<0)sA=0;
			else if(sA>1)sA=1;
			scroll = (int)(scrollSize * sA);
			scrolling = true;
		}
	}
	
	@Override
	protected void func_73869_a(char chr, int code){
		// Saved before the fields see the key, so a changed search text is noticed and only then
		// refilters.
		String oldSearch = search.func_146179_b();
		super.func_73869_a(chr, code);
		boolean noFieldFocused = true;
		for(int i=0,size=textList.size();i<size;i++){
			GuiTextField text = textList.get(i);
			text.func_146201_a(chr, code);
			if(text.func_146206_l())noFieldFocused=false;
		}
		// Text that doesn't parse, such as an empty field or a lone minus sign, is at once put
		// back to the last good value.
		x = checkDouble(xTxt,x);
		y = checkDouble(yTxt,y);
		z = checkDouble(zTxt,z);
		x2r = checkDouble(x2rTxt,x2r);
		y2h = checkDouble(y2hTxt,y2h);
		z2 = checkDouble(z2Txt,z2);
		spawnX = checkDouble(xSTxt,spawnX);
		spawnY = checkDouble(ySTxt,spawnY);
		spawnZ = checkDouble(zSTxt,spawnZ);
		nbt = nbtTxt.func_146179_b();
		music = musicTxt.func_146179_b();
		// The arrow, page, home and end keys scroll the list only when no field has focus; Page Up
		// and Page Down move one 20-pixel row.
		if(noFieldFocused){
			if(code == Keyboard.KEY_UP){
				scroll--;
				if(scroll<0)scroll=0;
			}else if(code == Keyboard.KEY_PRIOR){
				scroll-=20;
				if(scroll<0)scroll=0;
			}else if(code ==Keyboard.KEY_DOWN){
				scroll++;
				if(scroll>scrollSize)scroll=scrollSize;
			}else if(code == Keyboard.KEY_NEXT){
				scroll += 20;
				if(scroll>scrollSize)scroll = scrollSize;
			}else if(code == Keyboard.KEY_HOME)scroll=0;
			else if(code == Keyboard.KEY_END)scroll=scrollSize;
		}else if(search.func_146206_l()){
			String newSearch = search.func_146179_b();
			if(!oldSearch.equals(newSearch)){
				updateSearch(newSearch);
				updateScroll();
			}
		}
	}
	
	private void setTexts(){
		xTxt.func_146180_a(Double.toString(x));
		yTxt.func_146180_a(Double.toString(y));
		zTxt.func_146180_a(Double.toString(z));
		x2rTxt.func_146180_a(Double.toString(x2r));
		y2hTxt.func_146180_a(Double.toString(y2h));
		z2Txt.func_146180_a(Double.toString(z2));
		xSTxt.func_146180_a(Double.toString(spawnX));
		ySTxt.func_146180_a(Double.toString(spawnY));
		zSTxt.func_146180_a(Double.toString(spawnZ));
		nbtTxt.func_146180_a(nbt);
		musicTxt.func_146180_a(music);
	}
	
	private double checkDouble(GuiTextField field, double def){
		try{
			return Double.parseDouble(field.func_146179_b());
		}catch(Exception e){
			field.func_146180_a(Double.toString(def));
			return def;
		}
	}
	
	private short checkShort(GuiTextField field, short def){
		try{
			return Short.parseShort(field.func_146179_b());
		}catch(Exception e){
			field.func_146180_a(Short.toString(def));
			return def;
		}
	}
	
	@Override
	protected void func_146284_a(GuiButton button){
		switch(button.field_146127_k){
			case 100:
				// Cycles 0, 1, 2 and back to 0. Each step hides or shows only the fields that
				// change, which depends on the modes being visited in this order.
				mode++;
				if(mode==3)mode=0;
				modeBtn.field_146126_j=StatCollector.func_74838_a("gui.mc3.entitytester.mode." + modes[mode]);
				if(mode==0){
					y2hTxt.func_146184_c(true);
					y2hTxt.func_146189_e(true);
					z2Txt.func_146184_c(true);
					z2Txt.func_146189_e(true);
				}else if(mode==1){
					z2Txt.func_146184_c(false);
					z2Txt.func_146189_e(false);
				}else{
					y2hTxt.func_146184_c(false);
					y2hTxt.func_146189_e(false);
				}
				break;
			case 101:
				relBtn.field_146126_j = StatCollector.func_74837_a("gui.mc3.entitytester.relative",(relative=!relative));
				break;
			case 200:
				// NBT text that does not parse to a compound keeps the screen open, so Done can't
				// replace the spawner's NBT with an empty compound; empty text still clears it.
				try{
					if(nbt.trim().length()>0 && !(JsonToNBT.func_150315_a(nbt) instanceof NBTTagCompound))break;
				}catch(NBTException e){
					break;
				}
				Main.network.sendToServer(new MetroidBossSpawnerSetPacket(this));
				// falls through: closes the screen after sending
			case 201:
				this.field_146297_k.func_147108_a(null);
				this.field_146297_k.func_71381_h();
				break;
			case 400:
				// Wraps to 0 after the last entry and refilters at once with the current search
				// text.
				sup = (sup + 1) % classes.length;
				supBtn.field_146126_j = StatCollector.func_74838_a("gui.mc3.entitytester.type." + classNames[sup]);
				updateSearch(search.func_146179_b());
				break;
		}
	}
	
	@Override
    public void func_73863_a(int mx,int my, float partial){
		GL11.glColor4f(1F,1F,1F,1F);
		this.func_146278_c(0);
		GL11.glPushMatrix();
		GL11.glTranslatef(0,0,1);
		super.func_73863_a(mx, my, partial);
		for(int i=0,size=textList.size();i<size;i++)textList.get(i).func_146194_f();
		if(mode==0){
			func_73731_b(field_146289_q,"x1",3,26,0xFFFFFF);
			func_73731_b(field_146289_q,"y1",3,46,0xFFFFFF);
			func_73731_b(field_146289_q,"z1",3,66,0xFFFFFF);
			func_73731_b(field_146289_q,"x2",3,86,0xFFFFFF);
			func_73731_b(field_146289_q,"y2",3,106,0xFFFFFF);
			func_73731_b(field_146289_q,"z2",3,126,0xFFFFFF);
		}else{
			func_73731_b(field_146289_q,"x",3,26,0xFFFFFF);
			func_73731_b(field_146289_q,"y",3,46,0xFFFFFF);
			func_73731_b(field_146289_q,"z",3,66,0xFFFFFF);
			func_73731_b(field_146289_q,"r",3,86,0xFFFFFF);
			if(mode==1)func_73731_b(field_146289_q,"h",3,106,0xFFFFFF);
		}
		func_73731_b(field_146289_q,"xs",3,146,0xFFFFFF);
		func_73731_b(field_146289_q,"ys",3,166,0xFFFFFF);
		func_73731_b(field_146289_q,"zs",3,186,0xFFFFFF);
		func_73731_b(field_146289_q,entitiesStr,203,26,0xFFFFFF);
		Gui.func_73734_a(field_146294_l-10, SCROLLM, field_146294_l, field_146295_m, 0xFF000000);
		Gui.func_73734_a(field_146294_l-9, SCROLLM+1, field_146294_l-1, field_146295_m-1, 0xFF404040);
		if(scrollSize>0){
			// The thumb's top moves over the track in proportion to the offset. Example: an offset
			// of 48 of 120 with a 150-pixel track puts it at 60 + 60 = 120.
			int sStart = SCROLLM + MathHelper.func_76141_d(((float)scroll*(this.field_146295_m-SCROLLM-sH)/scrollSize));
			Gui.func_73734_a(field_146294_l-10, sStart, field_146294_l, sStart + sH, 0xFF7F7F7F);
			Gui.func_73734_a(field_146294_l-9, sStart+1, field_146294_l-1, sStart+sH-1, -1);
		}
		// Starts drawing at the row the offset falls in, shifted up by the remainder. Example: an
		// offset of 48 gives start 40 and a first y of 52 at index 2, and drawing stops once a row
		// would start below the screen.
		int start = MathHelper.func_76141_d((float)scroll/20)*20;
		int dy=SCROLLM + start - scroll;
		// The list is at most 392 wide and is centred in the space left of the 9-pixel scroll bar.
		int w=this.field_146294_l-209,w2=w;
		if(w>392)w=392;
		int dx=200+(w2-w)/2;
		GL11.glPopMatrix();
		for(int i=start/20;i<entities.size();i++){
			// The selected entry is drawn as an active button and all others in the dimmed style.
			boolean isSelected = selected.equals(entities.get(i));
			drawButton(mx,my,dx,dy,w,names.get(i),isSelected);
			dy+=20;
			if(dy>=field_146295_m)break;
		}
    }
	
	/**
	 * Field order: three ints, the mode byte, the relative flag, x, y, z and x2r, then y2h for box
	 * and cylinder, z2 for box only, the three spawn coordinates, the selected id, an NBT tag kept
	 * as its text, and the music text.
	 */
	public void read(ByteBuf buf){
		tx = buf.readInt();
		ty = buf.readInt();
		tz = buf.readInt();
		mode = buf.readByte();
		relative = buf.readBoolean();
		if(modeBtn!=null)modeBtn.field_146126_j = StatCollector.func_74838_a("gui.mc3.entitytester.mode." + modes[mode]);
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();
		x2r = buf.readDouble();
		if(mode==0 || mode==1){
			y2h = buf.readDouble();
			if(mode==0)z2 = buf.readDouble();
		}
		spawnX = buf.readDouble();
		spawnY = buf.readDouble();
		spawnZ = buf.readDouble();
		selected = ByteBufUtils.readUTF8String(buf);
		nbt = ByteBufUtils.readTag(buf).toString();
		music = ByteBufUtils.readUTF8String(buf);
	}
	
	public void write(ByteBuf buf){
		buf.writeInt(tx);
		buf.writeInt(ty);
		buf.writeInt(tz);
		// One byte, matching the readByte in read.
		buf.writeBytes(new byte[]{mode});
		buf.writeBoolean(relative);
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
		buf.writeDouble(x2r);
		if(mode==0 || mode==1){
			buf.writeDouble(y2h);
			if(mode==0)buf.writeDouble(z2);
		}
		buf.writeDouble(spawnX);
		buf.writeDouble(spawnY);
		buf.writeDouble(spawnZ);
		ByteBufUtils.writeUTF8String(buf, selected);
		NBTBase tag = null;
		try{
			tag = JsonToNBT.func_150315_a(nbt);
		}catch (NBTException e){
			e.printStackTrace();
		}
		// Empty text does not parse and is sent as an empty compound; Done lets no other text
		// through that fails to parse to a compound.
		if(!(tag instanceof NBTTagCompound))tag = new NBTTagCompound();
		ByteBufUtils.writeTag(buf, (NBTTagCompound)tag);
		ByteBufUtils.writeUTF8String(buf, music);
	}
	
	private void drawButton(int mX, int mY, int x, int y, int width, String text, boolean enabled) {
		this.field_146297_k.func_110434_K().func_110577_a(buttonTextures);
        int hoverState = 0;
        boolean hover = false;
        // Here enabled marks the selected row. Only that row can show the hover row of the
        // texture; other rows use row 0 and grey text.
        if(enabled){
            if (mX >= x && mX < x + width && mY >= y && mY < y + 20){
                hoverState = 2;
                hover = true;
            }else hoverState = 1;
        }
        GL11.glColor4f(1F,1F,1F,1F);
        // A button texture is drawn as its left half and right half so any width up to 400 can be
        // stretched from the 200-pixel sprite; hoverState selects the normal, disabled or hover row.
        this.func_73729_b(x,y,0,46+hoverState*20,width/2,20);
        this.func_73729_b(x+width/2,y,200-width/2,46+hoverState*20,width/2,20);
        int color = 0xE0E0E0;
        if(!enabled)color = 0xA0A0A0;
        else if(hover)color = 0xFFFFA0;
        this.func_73732_a(field_146289_q,text,x+width/2,y+6,color);
	}
}
