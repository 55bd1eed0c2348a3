/*
 * Builds a display name for a media track from its TrackFormat, using localized resource strings.
 * getTrackName resolves the track type from the sample MIME type, falling back to the codecs and
 * then to dimensions or audio properties. Type 2 is labeled by role, resolution and bitrate, type
 * 1 by language, channel layout and bitrate, and any other type by language alone. Each builder
 * returns an empty string when its data is absent, and joinLabels skips empty pieces. When nothing
 * is known, the resource string for an unknown track is returned.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Objects;

import li.yapp.sdk.R;

import media.MimeTypeHelper;
import media.TrackFormat;
import util.PlatformUtil;

// Formats human-readable track names from track formats
public final class TrackLabelFormatter implements TrackNameProvider {
    public final Resources resources;

    public TrackLabelFormatter(Resources resources) {
        this.resources = Objects.requireNonNull(resources);
    }

    @Override
    public String getTrackName(TrackFormat format) {
        // A result of -1 means the MIME type did not settle the type, which triggers the guess
        // below.
        int trackType = MimeTypeHelper.getTrackType(format.sampleMimeType);
        if (trackType == -1) {
            trackType = getTrackTypeForAmbiguousFormat(format);
        }
        String trackName;
        if (trackType == 2) {
            trackName =
                    joinLabels(
                            buildRoleLabel(format),
                            buildResolutionLabel(format),
                            buildBitrateLabel(format));
        } else if (trackType == 1) {
            trackName =
                    joinLabels(
                            buildLanguageLabel(format), buildAudioChannelLabel(format), buildBitrateLabel(format));
        } else {
            trackName = buildLanguageLabel(format);
        }
        // For example, an audio track with no language, role, label, channel count or bitrate
        // yields an empty string here and is shown with the unknown-track string.
        return trackName.length() == 0 ? resources.getString(R.string.exo_track_unknown) : trackName;
    }

    // Guesses the track type from the codecs and the video/audio properties
    private int getTrackTypeForAmbiguousFormat(TrackFormat format) {
        // Video codecs are searched before audio codecs, so a codecs string that lists both
        // resolves to type 2.
        String codecsOfType = null;
        if (format.codecs != null) {
            String[] codecs = PlatformUtil.splitCodecs(format.codecs);
            for (String codec : codecs) {
                String candidateMimeType = MimeTypeHelper.getMediaMimeType(codec);
                if (candidateMimeType != null && MimeTypeHelper.isVideo(candidateMimeType)) {
                    codecsOfType = codec;
                    break;
                }
            }
        }
        if (codecsOfType != null) {
            return 2;
        }
        String codecString = format.codecs;
        String audioMimeType = null;
        if (codecString != null) {
            String[] codecList = PlatformUtil.splitCodecs(codecString);
            for (String codec : codecList) {
                String candidateMimeType = MimeTypeHelper.getMediaMimeType(codec);
                if (candidateMimeType != null && MimeTypeHelper.isAudio(candidateMimeType)) {
                    audioMimeType = codec;
                    break;
                }
            }
        }
        if (audioMimeType != null) {
            return 1;
        }
        // With no recognized codec, either dimension being set gives type 2. Otherwise a channel
        // count or sample rate gives type 1, and -1 remains when neither is known.
        if (format.width != -1 || format.height != -1) {
            return 2;
        }
        return (format.channelCount != -1 || format.sampleRate != -1) ? 1 : -1;
    }

    private String buildResolutionLabel(TrackFormat format) {
        // Both dimensions must be known. A format with width set but height -1 gets no resolution
        // label.
        return format.width == -1 || format.height == -1
                ? ""
                : resources.getString(
                        R.string.exo_track_resolution, format.width, format.height);
    }

    private String buildAudioChannelLabel(TrackFormat format) {
        int channelCount = format.channelCount;
        // Any count below 1 also produces no channel label.
        if (channelCount == -1 || channelCount < 1) {
            return "";
        }
        // Counts 6 and 7 share the 5.1 label and 8 gets the 7.1 label. Any other count of 3 or
        // more, such as 4, gets the generic surround string.
        switch (channelCount) {
            case 1:
                return resources.getString(R.string.exo_track_mono);
            case 2:
                return resources.getString(R.string.exo_track_stereo);
            case 6:
            case 7:
                return resources.getString(R.string.exo_track_surround_5_point_1);
            case 8:
                return resources.getString(R.string.exo_track_surround_7_point_1);
            default:
                return resources.getString(R.string.exo_track_surround);
        }
    }

    public String buildLanguageLabel(TrackFormat format) {
        String languageLabel = joinLabels(buildLanguageNameLabel(format), buildRoleLabel(format));
        // When neither a language name nor a role applies, the format's own label is used, or an
        // empty string if that is empty too.
        if (TextUtils.isEmpty(languageLabel)) {
            languageLabel = !TextUtils.isEmpty(format.label) ? format.label : "";
        }
        return languageLabel;
    }

    private String buildLanguageNameLabel(TrackFormat format) {
        // The code "und" is treated like a missing language and yields no name.
        if (TextUtils.isEmpty(format.language) || "und".equals(format.language)) {
            return "";
        }
        // Below SDK 21, the language string goes to the Locale constructor as a plain language
        // code instead of being parsed as a full tag.
        Locale languageLocale =
                PlatformUtil.sdkInt >= 21
                        ? Locale.forLanguageTag(format.language)
                        : new Locale(format.language);
        Locale displayLocale =
                PlatformUtil.sdkInt >= 24
                        ? Locale.getDefault(Locale.Category.DISPLAY)
                        : Locale.getDefault();
        // The name is rendered in the device's display locale, so the same format can read
        // differently per device setting.
        String languageName = languageLocale.getDisplayName(displayLocale);
        if (TextUtils.isEmpty(languageName)) {
            return "";
        }
        try {
            // Upper-cases only the first code point, measured in code points so that a surrogate
            // pair is not split. For example, "français" becomes "Français".
            int firstCodePointLen = languageName.offsetByCodePoints(0, 1);
            return languageName.substring(0, firstCodePointLen).toUpperCase(displayLocale)
                    + languageName.substring(firstCodePointLen);
        } catch (IndexOutOfBoundsException e) {
            return languageName;
        }
    }

    public String buildRoleLabel(TrackFormat format) {
        String roles = "";
        // Each role flag adds its label in this fixed order. The 0x440 mask matches if either of
        // its bits is set, and the closed-captions label is still added only once.
        if ((format.roleFlags & 2) != 0) {
            roles = joinLabels(roles, resources.getString(R.string.exo_track_role_alternate));
        }
        if ((format.roleFlags & 4) != 0) {
            roles = joinLabels(roles, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            roles = joinLabels(roles, resources.getString(R.string.exo_track_role_commentary));
        }
        if ((format.roleFlags & 0x440) != 0) {
            roles = joinLabels(roles, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return roles;
    }

    public String buildBitrateLabel(TrackFormat format) {
        return format.bitrate == -1
                ? ""
                : resources.getString(R.string.exo_track_bitrate, format.bitrate / 1000000f);
    }

    /**
     * Combines non-empty labels from left to right through the exo_item_list pattern, so three
     * labels nest as pattern(pattern(a, b), c). Empty strings are skipped, and an all-empty input
     * returns an empty string.
     */
    public String joinLabels(String... labels) {
        String joinedLabels = "";
        for (String label : labels) {
            if (label.length() > 0) {
                if (TextUtils.isEmpty(joinedLabels)) {
                    joinedLabels = label;
                } else {
                    joinedLabels = resources.getString(R.string.exo_item_list, joinedLabels, label);
                }
            }
        }
        return joinedLabels;
    }
}
