package unnamed;

public class ImageSequence extends IndexedAnimation {

    /**
     * Animation Frame Sequence.
     */
    private Image[] images;

    /**
     * Amount of Frames in the Current Sequence.
     */
    private int imageCount;

    /**
     * Frame Transformations.
     */
    private int frameFlag = DrawFlags.standard;

    /**
     * Current Animation Frame.
     */
    private Image currentImage;

    /**
     * Basic Constructor.
     */
    public ImageSequence(Image[] images, Indexer indexer) {

        // The indexer passed here is replaced by setImages, which builds a new index from the
        // image count.
        super(indexer);

        // Initialize Images.
        setImages(images);

        // Update Current Image.
        currentImage = images[index.current()];
    }

    @Override
    public final void setFrame(int i) {
        super.setFrame(i);
        // Keeps the cached image in step with the index; an out-of-range index would throw
        // ArrayIndexOutOfBoundsException.
        currentImage = images[index.current()];
    }

    @Override
    public void paint(Graphics g, int x, int y) {
        g.drawImage(currentImage, x, y, frameFlag);
    }

    /**
     * Replaces the index as well, so any earlier frame position is lost. An empty array gives a
     * count of 0.
     */
    protected void setImages(Image[] img) {
        images = img;
        imageCount = img.length;
        index = Indexer.create(imageCount);
    }

    @Override
    public final int getLength() {
        return getFrameCount();
    }
}
