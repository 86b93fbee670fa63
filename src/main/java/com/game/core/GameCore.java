/*
 * Central libGDX game object that loads all shared art, sound and font assets in one blocking
 * pass, then builds the save data, payment, input and screen objects and shows the main screen.
 * Screens reach the shared batch, camera and assets through the GameListener getters. It keeps at
 * most one background texture and one looping music track loaded, swapping them on request. The
 * single musicOn flag gates both the music and every sound effect. The back key is routed to an
 * installed BackPressHandler when one is set.
 */
package com.game.core;

import com.game.core.screen.AboutScreen;
import com.game.app.screens.SelectScreen;
import com.game.app.screens.select.LevelSelectPanel;
import com.game.core.screen.MainScreen;
import com.game.core.screen.MenuScreen;
import com.game.app.screens.LevelScreen;
import com.game.core.screen.Resources;
import com.game.framework.Assets;
import com.game.framework.BackPressHandler;
import com.game.framework.GameListener;
import payment.PaymentCallback;
import payment.SmsPayment;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Hashtable;

public final class GameCore extends Game implements GameListener
{
    public static boolean loaded;
    /**
     * Applied to the asset manager's logger in create, so it only takes effect if set before
     * create runs.
     */
    public static int logLevel = 0;
    private Assets assets;
    /**
     * Holds the screen that was active before the latest setScreen call; the first switch in
     * create stores null because no screen was set yet.
     */
    public Screen gameScreen;
    public MainScreen mainScreen;
    public Resources resources;
    public MenuScreen menuScreen;
    public LevelScreen playScreen;
    public AboutScreen aboutScreen;
    public LevelSelectPanel levelSelectPanel;
    /**
     * Only one background texture stays loaded at a time; loadTexture swaps it.
     */
    private Texture background;
    private Music bgMusic;
    /**
     * Gates both the looping music and each sound effect played through playSound.
     */
    private boolean musicOn;
    private int lastSound;
    private Sound currentSound;
    public BitmapFont font;
    public BackPressHandler backPressHandler;
    /**
     * Sound effects stored under Integer keys 0 to 5, filled in create; playSound and
     * Pig_MM.onPause look them up by these keys.
     */
    public Hashtable sounds;
    public PaymentCallback payment;
    public SaveData paymentListener;
    private GameInput gameInput;
    boolean ready = false;

    /**
     * If the current background already has this path it is returned without reloading; otherwise
     * the old texture is unloaded first, so requesting a then a costs one load, while a then b
     * unloads a.
     */
    public final Texture loadTexture(final String path) {
        final AssetManager assetManager = this.assets.manager;
        if (this.background != null) {
            final String fileName = assetManager.getAssetFileName(this.background);
            if (fileName.equals(path)) {
                return this.background;
            }
            assetManager.unload(fileName);
        }
        assetManager.load(path, Texture.class);
        // Blocks until the texture is loaded, so the get below finds it.
        assetManager.finishLoading();
        return (this.background = assetManager.get(path));
    }

    /**
     * MainScreen is created and shown last, after assets, sounds, save data, payment and the other
     * screens exist.
     */
    public final void create() {
        this.ready = false;
        Gdx.input.setCatchBackKey(true);
        this.assets = new Assets();
        this.assets.manager.getLogger().setLevel(GameCore.logLevel);
        this.assets.manager.load("tex/bg/_black.png", Texture.class);
        this.assets.manager.load("tex/bg/_white.png", Texture.class);
        this.assets.manager.load("tex/mainmenu.atlas", TextureAtlas.class);
        this.assets.manager.load("tex/world.atlas", TextureAtlas.class);
        this.assets.manager.load("tex/playworld.atlas", TextureAtlas.class);
        this.assets.manager.load("tex/subplay.atlas", TextureAtlas.class);
        this.assets.manager.load("tex/help.atlas", TextureAtlas.class);
        this.assets.manager.load("tex/about.png", Texture.class);
        this.assets.manager.load("tex/dialog.png", Texture.class);
        this.assets.manager.load("tex/logo.png", Texture.class);
        this.assets.manager.load("tex/go.png", Texture.class);
        this.assets.manager.load("tex/font.fnt", BitmapFont.class);
        this.assets.manager.load("audio/p_button.mp3", Sound.class);
        this.assets.manager.load("audio/p_level.mp3", Sound.class);
        this.assets.manager.load("audio/p_run_button.ogg", Sound.class);
        this.assets.manager.load("audio/p_run_jia.ogg", Sound.class);
        this.assets.manager.load("audio/p_run_zu.ogg", Sound.class);
        this.assets.manager.load("audio/no_jia.ogg", Sound.class);
        this.assets.manager.finishLoading();
        // Keys 3 and 4 are not in file order: key 3 is p_run_zu and key 4 is p_run_jia.
        this.sounds = new Hashtable();
        this.sounds.put(0, (Sound)this.assets.manager.get("audio/p_button.mp3"));
        this.sounds.put(1, (Sound)this.assets.manager.get("audio/p_level.mp3"));
        this.sounds.put(2, (Sound)this.assets.manager.get("audio/p_run_button.ogg"));
        this.sounds.put(4, (Sound)this.assets.manager.get("audio/p_run_jia.ogg"));
        this.sounds.put(3, (Sound)this.assets.manager.get("audio/p_run_zu.ogg"));
        this.sounds.put(5, (Sound)this.assets.manager.get("audio/no_jia.ogg"));
        this.font = this.assets.manager.get("tex/font.fnt");
        this.ready = true;
        this.payment = new SmsPayment();
        // The payment's listener is a SaveData, whose constructor reads the stored key counts, so
        // granted purchases add to the saved totals.
        this.paymentListener = new SaveData();
        this.payment.setListener(this.paymentListener);
        this.gameInput = new GameInput(this);
        GameState.init();
        GameState.prepare();
        this.musicOn = true;
        this.resources = new Resources(this);
        this.menuScreen = new MenuScreen(this);
        this.playScreen = new LevelScreen(this);
        this.aboutScreen = new AboutScreen(this);
        this.levelSelectPanel = new LevelSelectPanel(new SelectScreen(this));
        setScreen(this.mainScreen = new MainScreen(this));
    }

    /**
     * The index must be one of the keys 0 to 5 put in create; it is recorded and looked up even
     * when muted, but nothing plays while musicOn is false.
     */
    public final void playSound(final int index) {
        this.lastSound = index;
        this.currentSound = (Sound)this.sounds.get(index);
        if (this.musicOn) {
            this.currentSound.play();
        }
    }

    @Override
    public final void setScreen(final Screen screen) {
        // getScreen still returns the outgoing screen here, so it is saved before super switches.
        this.gameScreen = this.getScreen();
        super.setScreen(screen);
    }

    /**
     * Asking for the track already loaded returns early without restarting it; otherwise the old
     * track is stopped and unloaded, and the new one is loaded synchronously and set to loop. It
     * plays only when music is on; otherwise it is left paused for resumeMusic to start later.
     */
    public final void playMusic(final String path) {
        final AssetManager assetManager = this.assets.manager;
        if (this.bgMusic != null) {
            final String fileName = assetManager.getAssetFileName(this.bgMusic);
            if (fileName.equals(path)) {
                return;
            }
            this.bgMusic.stop();
            assetManager.unload(fileName);
        }
        assetManager.load(path, Music.class);
        assetManager.finishLoading();
        this.bgMusic = assetManager.get(path);
        this.bgMusic.setLooping(true);
        if (this.musicOn) {
            this.bgMusic.play();
            return;
        }
        this.bgMusic.pause();
    }

    public final void dispose() {
        // Game.dispose lets the current screen clean up before the shared assets are disposed.
        super.dispose();
        this.assets.dispose();
    }

    @Override
    public final SpriteBatch getBatch() {
        return this.assets.batch;
    }

    @Override
    public final OrthographicCamera getCamera() {
        return this.assets.camera;
    }

    @Override
    public final Assets getAssets() {
        return this.assets;
    }

    /**
     * Always reports the key as handled; Pig_MM installs a handler that shows an exit dialog
     * instead of exiting at once.
     */
    public final boolean handleBackKey() {
        if (this.backPressHandler != null) {
            this.backPressHandler.onBackPressed();
        }
        else {
            Gdx.app.exit();
        }
        return true;
    }

    public final Texture getBackground() {
        return this.background;
    }

    /**
     * Turning music off pauses the current track; turning it on goes through resumeMusic, which
     * does nothing if no track was ever loaded.
     */
    public final void toggleMusic() {
        if (this.musicOn) {
            if (this.musicOn && this.bgMusic != null) {
                this.bgMusic.pause();
            }
            this.musicOn = false;
        }
        else {
            this.musicOn = true;
            this.resumeMusic();
        }
    }

    public final boolean isMusicOn() {
        return this.musicOn;
    }

    public final void resumeMusic() {
        if (this.musicOn && this.bgMusic != null) {
            this.bgMusic.play();
        }
    }
}
