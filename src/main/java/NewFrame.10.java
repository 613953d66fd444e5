import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

@SuppressWarnings({ "unused", "serial" })
class NewFrame extends JFrame implements ActionListener {
    float ypixel; // МАСШТАБ ПО Y
    int xpos;
    int ypos;
    int xwidth;
    int yheight;
	// Inside footballA1 the name tries refers to the inner int counter, not this array.
	int tries[]=new int[47];
	int whichplay; // КАКАЯ ИГРА ЗАПУЩЕНА
	
	
	class footballA1 implements Runnable
	{
		// ВРАТАРЬ И ИГРОК
		int xkeaperL [] = new int [15];
		int ykeaperL [] = new int [15];
		int xkeaperR [] = new int [15];
		int ykeaperR [] = new int [15];
		int keaperwidth [] = new int [15];
		int keaperheight [] = new int [15];
		int playerwidth [] = new int [25];
		int playerheight [] = new int [25];
		int xplayer [] = new int [25];
		int yplayer [] = new int [25];
		// МЯЧ
		int ballwidth[] = new int [5];
		int ballheight[] = new int [5];
		int x1ofball,x2ofball,x3ofball,y1ofball,y2ofball,y3ofball;
		int wheretokick;
		int keaperaction;
		int playstage;
		int stepofplayer;
		int keaperdelay;
		int keaperstepdelay;
		float balldx, balldy, balldx1, balldy1; // СКОРОСТЬ МЯЧА
		int time1ofball, time2ofball; // ВРЕМЯ В НАПРАВЛЕНИИ МЯЧА D1,D2
		int tries,alltries,rightgoals,goals; // ПОПЫТКИ,ГОЛЫ
		long time1, time2, timedelay; // ВРЕМЯ ПОПЫТОК
		boolean endofshoot,goal;
		ImageIcon keaperLIcon[]=new ImageIcon [15];
		ImageIcon keaperRIcon[]=new ImageIcon [15];
		ImageIcon playerIcon[]=new ImageIcon [25];
		JLabel gipedoLabel,keaperLabel,ball1Label,ball2Label,playerLabel,shootLabel,goalsLabel,textgoalsLabel;
		boolean shoot; // ВЫПОЛНЯЕТСЯ УДАР ПО ЛЮБОМУ
	
		class theMouseListener extends MouseInputAdapter{
			   
			   public void mouseDragged(MouseEvent e){ // ПЕРЕНОС МЫШЬЮ
			        int x = e.getX();
			        int y = e.getY();
			        int i,i1;
			        i=x;
			        i1=y;
			    }
			   public void mouseClicked(MouseEvent e){ // ЩЕЛЧОК МЫШ- ЛЕВЫЙ 1 В ПРАВО 3
				   //ЭТО ИГРА 3  // ПРИ УДАРЕ ПО ВОРОТАМ
				   if(whichplay==3 & !endofshoot==true){
					   if (e.getSource()==keaperLabel){ // ЕСЛИ ЭТО ВОРОТА
						    time2 = System.currentTimeMillis(); // ТЕПЕРЬ ВРЕМЯ
					        // Counts from time1, the start of the attempt, so the 1700 ms limit
					        // below is measured from there.
					        timedelay =  time2 - time1; // ВРЕМЯ УДАРА ПО ВОРОТАМ
					      if(e.getButton()==1){ // ЛЕВЫЙ КЛИК
					         if(playstage==1 & stepofplayer>16){ // УДАР
					        	 keaperaction=1; // В ЛЕВО
					           goal=true;
					           keaperstepdelay=150;
					           if(timedelay<1700 & shoot==true & wheretokick==1){
					        	   goal=false;
					        	   // The keeper is only slowed when the click came before 1700 ms
					        	   // and matches the kick side. A quicker click gives a slower
					        	   // keeper: 1000 ms gives (3100-1000)/10 = 210 ms per frame,
					        	   // about 2.9 s over 14 frames. The shortest value is just over
					        	   // 140.
					        	   keaperstepdelay=(3100-(int)timedelay)/10;
					           }
					           if(shoot==false & stepofplayer>18 & wheretokick==1){
					        	   goal=false; // ЗА ПРЕДЕЛЫ КАДРА
					        	   keaperstepdelay=150;
					           }
					           // A click before player step 19 replaces the chosen side with 2.
					           if(stepofplayer<19) wheretokick=2;
					           playstage=2;
					           // МЯЧ
					           findtheposition(1300,10,30,30);
					           shootLabel.setBounds(xpos,ypos,xwidth,yheight);
					         }
					      }
					      else if(e.getButton()==3){	// ПРАВЫЙ КЛИК! ТОЖЕ
					    	  if(playstage==1){ // УДАР
						           keaperaction=3;
						           goal=true;
						           keaperstepdelay=150;
						           if(timedelay<1700 & shoot==true & wheretokick==3){
						        	   goal=false;
						        	   keaperstepdelay=(3100-(int)timedelay)/10;
						           }
						           if(shoot==false & stepofplayer>18 & wheretokick==3){
						        	   goal=false; // ЗА ПРЕДЕЛЫ КАДРА
						        	   keaperstepdelay=150;
						           }
						           if(stepofplayer<19) wheretokick=2;
						           playstage=2;
						           // МЯЧ
						           findtheposition(1300,10,30,30);
						           shootLabel.setBounds(xpos,ypos,xwidth,yheight);
					    	  }
					      }
					      // This check comes after the kick branches, so the click that starts an
					      // attempt (playstage 0 to 1) cannot also count as a kick.
					      if(playstage==0){ // НАЧАЛО ПОПЫТКИ
					    	// ИНИЦИАЛИЗАЦИЯ  - УДАРИТ В СТВОРКИ!
				        	 Random random = new Random();
				        	 int i;
				     		 // nextInt(9)+1 gives 1..9: a 1 keeps the kick at 2 (1 in 9), 2..5
				     		 // picks 1 and 6..9 picks 3 (4 in 9 each).
				     		 i= random.nextInt(10-1)+1;
				     		wheretokick=2;
				     		 if(i>1&i<6) wheretokick=1;
				     		 if(i>5) wheretokick=3;
					    	  goal=true;
					    	  Runnable keaperbyplayer = new playermove();
							  new Thread(keaperbyplayer).start();
					    	  playstage=1;
					      }
					   }
				   }
				  
				   //ЭТО ИГРА 2
				   if(whichplay==2){
					   if (e.getSource()==playerLabel){ // ЕСЛИ ЭТО ИГРОК
						   if(playstage==1 & shoot==false){ // РАЗРЕШЕНО УДАРИТЬ
							   // МЯЧ
							   playstage=2;
					           findtheposition(1300,10,30,30);
					           shootLabel.setBounds(xpos,ypos,xwidth,yheight);
						      if(e.getButton()==1){ // ЛЕВЫЙ КЛИК
						    	  wheretokick=1;
						    	 if(stepofplayer>15){ // ЭТО ГОЛ!
						    		 goal=true;
						    		 keaperdelay=300; // ЗАДЕРЖКА ВРАТАРЯ
						    		 keaperaction=1;
						    		 goals++;
						    	 }
						    	 else{ // МИМО
						    		 keaperaction=1;
						    		 goal=false;
						    	 }
						      }
						      else if(e.getButton()==3){ // ПРАВЫЙ
						    	  wheretokick=3;
							    	 if(stepofplayer>15){
							    		 goal=true;
							    		 keaperdelay=300; // ЗАДЕРЖКА ВРАТАРЯ
							    		 keaperaction=3;
							    		 goals++;
							    		 rightgoals++;
							    		 // Each of the first three right-side goals hands back one
							    		 // try. The keeper threads stop at tries 3, so these goals
							    		 // do not use up the session.
							    		 if(rightgoals<4) tries--;
							    	 }
							    	 else{
							    		 keaperaction=3;
							    		 goal=false;
							    	 }
						      }
						   }
						   if(playstage==1 & shoot==false){
							      // ГЕНЕРАЦИЯ МЯЧА
							    shoot=true;
							    Runnable ballmove = new ballmove();
							    new Thread(ballmove).start();
							    playstage=2;
						   }
						   if(playstage==0){
							   goal=false;
							   Runnable playermove = new playermove();
							   new Thread(playermove).start();
							   playstage=1;
						   }
					   }
				   }
			   }
			   
		  }
		
		class keapermove implements Runnable // вратарь отдельный поток
	    {
	    	public void run() 
	    	{
	    		try{
	    		// One thread plays the whole session and ends after the third counted try.
	    		while(tries<3){ // ИГРАЕМ
	    		while(shoot!=true){ // ДВИГАЕМ ВРАТАРЯ
	   				keaperLabel.setIcon(keaperLIcon[1]);
	   				keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
	   				Thread.sleep(200);
	   				// The bob height is scaled by ypixel; keapermove2 uses a fixed 10 px instead.
	   				int i = (int) (10*ypixel);		// i ВВЕРХ
	   				if(shoot!=true){
	   				   keaperLabel.setBounds(xkeaperL[1],ykeaperL[1]-i,keaperwidth[1],keaperheight[1]);
	   				   Thread.sleep(200);
	   				} 			        			
	    		}
	    		// УДАР
	    		if(shoot==true){ 
	    			// ВРАТАРЬ
	    			if(wheretokick==2) keaperaction=2; // ЕСЛИ МИМО
	    			else Thread.sleep(keaperdelay);
	    			if(keaperaction==2){ // ВРАТАРЬ СТОИТ
	    			      Thread.sleep(500);
	    			      keaperLabel.setIcon(keaperLIcon[2]);
	    			      keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);
	    			}
	    			// НЕ В СТОЛБ!
	    			if(keaperaction!=2){
	    			// Frames 1..14 only; index 0 of the 15-element arrays is never shown.
	    			for(int i=1;i<15;i++){ // ПРОСМОТР КАРТИНОК ДВИЖЕНИЯ ВРАТАРЯ
	    				if(keaperaction==1){// В ЛЕВО
	    				   keaperLabel.setIcon(keaperLIcon[i]);
	    			       keaperLabel.setBounds(xkeaperL[i],ykeaperL[i],keaperwidth[i],keaperheight[i]);
	    				}
	    				if(keaperaction==3){  // В ПРАВО
	    					keaperLabel.setIcon(keaperRIcon[i]);
	               	        keaperLabel.setBounds(xkeaperR[i],ykeaperR[i],keaperwidth[i],keaperheight[i]);
	    				}
	    				Thread.sleep(keaperstepdelay);
	    			}
	    			}
	    		}
	    		// Holds the final pose for 1 s, then the score for 3 s, before the next try or the
	    		// menu.
	    		Thread.sleep(1000);
	    		tries++;
	    		alltries++;
	    		String sgoals=Integer.toString(goals);
	    		String salltries=Integer.toString(alltries);
	    		String gotext=sgoals+" \u00f4\u00dd\u00f1\u00ec\u00e1\u00f4\u00e1 \u00f3\u00e5 "+salltries+" \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";
	    		// Separate text for exactly one goal.
	    		if(goals==1) gotext=sgoals+" \u00f4\u00dd\u00f1\u00ec\u00e1 \u00f3\u00e5 "+salltries+" \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";
	    		textgoalsLabel.setText(gotext);
	    		// The placement is read back from xpos, ypos, xwidth and yheight.
	    		findtheposition(900,650,450,30);
	            goalsLabel.setBounds(xpos,ypos,xwidth,yheight);
	 		    textgoalsLabel.setBounds(xpos,ypos,xwidth,yheight);
	            Thread.sleep(3000);
	    		// Below three tries the labels return to their start positions. Otherwise the game
	    		// screen is hidden and the basic screen is built.
	    		if(tries<3){ // ИНАЧЕ ВОЗВРАТ НА НАЧАЛО
	        	   shoot=false;
	        	   stepofplayer=0;
	        	   playstage=0;
	        	   goal=false;
	        	   wheretokick=2;
	        	   keaperdelay=0;
	        	   ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);
	        	   playerLabel.setIcon(playerIcon[1]);
		    	   playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]);
		    	   // A zero-sized bound hides the label while keeping it in the frame.
		    	   shootLabel.setBounds(0,0,0,0);
		    	   ball2Label.setBounds(0,0,0,0);
	    	    }else{
	        	   clearscreenofgame();
	        	   basicscreen();
	           }
	           }
	    		}catch (Exception e) {}
	    	}
		}
		
		class keapermove2 implements Runnable // вратарь отдельный поток
	    {
	    	public void run() 
	    	{
	    		try{
	    		while(tries<3){
	    			// Reset each attempt, so the keeper stands still unless a click sets 1 or 3.
	    			keaperaction=2;
	    		// Runs until the kick (playstage 2) or endofshoot.
	    		while(playstage<2 & endofshoot!=true){ // ДВИГАЕМ ВРАТАРЯ
	   				keaperLabel.setIcon(keaperLIcon[1]);
	   				keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
	   				Thread.sleep(200);
	   				int i = 10; // ВВЕРХ
	   				if(playstage<2){
	   					keaperLabel.setBounds(xkeaperL[1],ykeaperL[1]-i,keaperwidth[1],keaperheight[1]);
	   				    Thread.sleep(200);
	   				} 			        			
	    		}
	    		// УДАР
	    		if(playstage==2){ 
	    			// ВРАТАРЬ
	    			Thread.sleep(200);    			  
	                keaperLabel.setIcon(keaperLIcon[1]); // СТОИТ РОВНО В ЦЕНТРЕ!
	 			    keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
	 			  if(keaperaction==2){ // ВРАТАРЬ СТОИТ
	    			      Thread.sleep(500);
	    			      keaperLabel.setIcon(keaperLIcon[2]);
	    			      keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);
	    			}
	    			if(keaperaction!=2){
	    			for(int i=1;i<15;i++){
	    				if(keaperaction==1){// В ЛЕВО
	    				   keaperLabel.setIcon(keaperLIcon[i]);
	    			       keaperLabel.setBounds(xkeaperL[i],ykeaperL[i],keaperwidth[i],keaperheight[i]);
	    				}
	    				if(keaperaction==3){  // В ПРАВО
	    					keaperLabel.setIcon(keaperRIcon[i]);
	               	        keaperLabel.setBounds(xkeaperR[i],ykeaperR[i],keaperwidth[i],keaperheight[i]);
	    				}
	    				Thread.sleep(keaperstepdelay); 				   
	    			}
	    			}
	    		}
	    		Thread.sleep(1000);
	    		tries++;
	    		alltries++;
	    		// In game 3 the shown score counts saves, not goals: 3 tries with 1 goal shows 2.
	    		String sgoals=Integer.toString(alltries-goals);// ТАК КАК ТУТ ГОЛЬ ДЛЯ ВРАТАРЯ
	    		String salltries=Integer.toString(alltries);
	    		String gotext=sgoals+" \u00e1\u00f0\u00ef\u00ea\u00f1\u00ef\u00fd\u00f3\u00e5\u00e9\u00f2  \u00f3\u00e5 "+salltries+" \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";
	    		if(alltries-goals==1) gotext=sgoals+" \u00e1\u00f0\u00fc\u00ea\u00f1\u00ef\u00f5\u00f3\u00e7  \u00f3\u00e5 "+salltries+" \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";
	    		textgoalsLabel.setText(gotext);
	    		findtheposition(900,650,440,30);
	            goalsLabel.setBounds(xpos,ypos,xwidth,yheight);
	 		    textgoalsLabel.setBounds(xpos,ypos,xwidth,yheight);
	            Thread.sleep(3000);
	    		if(tries<3){ // ИНАЧЕ ВОЗВРАТ НА НАЧАЛО
	        	   shoot=false;
	        	   stepofplayer=0;
	        	   playstage=0;
	        	   goal=false;
	        	   endofshoot=false;
	        	   wheretokick=2;
	        	   keaperdelay=0;
	        	   ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);
	        	   playerLabel.setIcon(playerIcon[1]);
		    	   playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]);
		    	   shootLabel.setBounds(0,0,0,0);
		    	   ball2Label.setBounds(0,0,0,0);
	    	    }else{
	        	   clearscreenofgame();
	        	   basicscreen();
	           }
	           }
	    		}catch (Exception e) {}
	    	}
		}
		
	    
	    public void ballchanges(){ // ИЗМЕНЕНИЕ СКОРОСТИ МЯЧА.
	       // Per-step speed for the two legs of the flight: start to point 2 over time1ofball
	       // steps, point 2 to point 3 over time2ofball. For example x1=100, x2=400,
	       // time1ofball=30 gives balldx=10. Both step counts must be non-zero, or float division
	       // yields Infinity or NaN.
	       balldx=(float)(x2ofball-x1ofball)/time1ofball;
	       balldy=(float)(y2ofball-y1ofball)/time1ofball;
	       balldx1=(float)(x3ofball-x2ofball)/time2ofball;
	       balldy1=(float)(y3ofball-y2ofball)/time2ofball;
	     }
	    
	    /**
	     * Hides every game label by zero bounds instead of removing it, so the labels can be shown
	     * again later.
	     */
	    public void clearscreenofgame(){ // ОБИЛЬНАЯ ОЧИСТКА ИГРОВОГО ЭКРАНА,ОСНОВНОГО
	    	gipedoLabel.setBounds(0,0,0,0);
   	        keaperLabel.setBounds(0,0,0,0);
	        ball1Label.setBounds(0,0,0,0);
	        ball2Label.setBounds(0,0,0,0);
	        playerLabel.setBounds(0,0,0,0);
	        shootLabel.setBounds(0,0,0,0);
  		    goalsLabel.setBounds(0,0,0,0);
	 		textgoalsLabel.setBounds(0,0,0,0);
	    }
	}
}
